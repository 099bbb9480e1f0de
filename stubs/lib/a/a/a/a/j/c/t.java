// Stand-in for the http client library the app was built against: a client doing real HTTP
// through HttpURLConnection.
package a.a.a.a.j.c;

import a.a.a.a.c.d.k;
import a.a.a.a.c.d.n;
import a.a.a.a.c.f_2;
import a.a.a.a.c.j;
import a.a.a.a.m;
import a.a.a.a.o.e;
import a.a.a.a.u;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

public class t implements j {
    private final e params = new e();

    @Override
    public e a() {
        return params;
    }

    @Override
    public u a(k request) throws IOException {
        String scheme = request.uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            throw new f_2("not an http url: " + request.uri);
        }
        HttpURLConnection conn = (HttpURLConnection) request.uri.toURL().openConnection();
        try {
            conn.setRequestMethod(request.method());
            Object agent = params.values.get("http.useragent");
            if (agent != null) {
                conn.setRequestProperty("User-Agent", agent.toString());
            }
            for (Map.Entry<String, String> h : request.headers.entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            if (request instanceof n && ((n) request).entity != null) {
                m body = ((n) request).entity;
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", body.b());
                OutputStream out = conn.getOutputStream();
                out.write(body.a());
                out.close();
            }
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buf = new byte[4096];
                for (int r; (r = in.read(buf)) > 0; ) {
                    data.write(buf, 0, r);
                }
                in.close();
            }
            final byte[] bytes = data.toByteArray();
            final String type = conn.getContentType();
            return new u(new m() {
                public byte[] a() {
                    return bytes;
                }

                public String b() {
                    return type;
                }
            });
        } finally {
            conn.disconnect();
        }
    }
}
