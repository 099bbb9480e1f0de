// Stand-in for the http client library the app was built against: a request or response body.
package a.a.a.a;

public interface m {
    byte[] a();

    String b();
}
