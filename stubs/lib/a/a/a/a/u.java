// Stand-in for the http client library the app was built against: a response (status and body).
package a.a.a.a;

public class u {
    public final int status;
    private final m body;

    public u(int status, m body) {
        this.status = status;
        this.body = body;
    }

    public m b() {
        return body;
    }
}
