// Stand-in for the http client library the app was built against: a response's body.
package a.a.a.a;

public class u {
    private final m body;

    public u(m body) {
        this.body = body;
    }

    public m b() {
        return body;
    }
}
