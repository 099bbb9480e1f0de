// Stand-in for the http client library the app was built against: a plain form field.
package a.a.a.a.l;

import a.a.a.a.aj;

public class n implements aj {
    private final String name;
    private final String value;

    public n(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String a() {
        return name;
    }

    @Override
    public String b() {
        return value;
    }
}
