// Stand-in for the http client library the app was built against: a url-encoded form body.
package a.a.a.a.c.c;

import a.a.a.a.aj;
import a.a.a.a.m;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class l implements m {
    private final byte[] body;
    private final String charset;

    public l(List<? extends aj> params, String charset) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (aj p : params) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(p.a(), charset)).append('=');
            if (p.b() != null) {
                sb.append(URLEncoder.encode(p.b(), charset));
            }
        }
        this.body = sb.toString().getBytes(charset);
        this.charset = charset;
    }

    @Override
    public byte[] a() {
        return body;
    }

    @Override
    public String b() {
        return "application/x-www-form-urlencoded; charset=" + charset;
    }
}
