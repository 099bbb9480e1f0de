// Stand-in for the http client library the app was built against: reads a body as text.
package a.a.a.a.q;

import a.a.a.a.m;

import java.io.IOException;

public final class g {
    public static String a(m entity, String charset) throws IOException {
        return entity == null ? null : new String(entity.a(), charset);
    }
}
