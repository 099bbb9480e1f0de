// Stand-in for the http client library the app was built against: a form field (name and value).
package a.a.a.a;

public interface aj {
    String a();

    String b();
}
