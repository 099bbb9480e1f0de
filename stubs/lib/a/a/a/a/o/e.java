// Stand-in for the http client library the app was built against: client parameters.
package a.a.a.a.o;

import java.util.HashMap;
import java.util.Map;

public class e {
    public final Map<String, Object> values = new HashMap<String, Object>();

    public e a(String name, Object value) {
        values.put(name, value);
        return this;
    }
}
