// Stand-in for the http client library the app was built against: a POST request with a body.
package a.a.a.a.c.d;

import a.a.a.a.m;

public class n extends k {
    public m entity;

    @Override
    public String method() {
        return "POST";
    }

    public void a(m entity) {
        this.entity = entity;
    }
}
