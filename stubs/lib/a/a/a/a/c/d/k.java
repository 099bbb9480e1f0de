// Stand-in for the http client library the app was built against: a request with a uri and headers.
package a.a.a.a.c.d;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class k {
    public URI uri;
    public final Map<String, String> headers = new LinkedHashMap<String, String>();

    public abstract String method();

    public void a(URI uri) {
        this.uri = uri;
    }

    public void a(String name, String value) {
        if (value != null) {
            headers.put(name, value);
        }
    }
}
