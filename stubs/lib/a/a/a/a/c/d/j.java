// Stand-in for the http client library the app was built against: a GET request.
package a.a.a.a.c.d;

public class j extends k {
    @Override
    public String method() {
        return "GET";
    }
}
