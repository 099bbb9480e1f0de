// Stand-in for the http client library the app was built against: a protocol error.
package a.a.a.a.c;

import java.io.IOException;

public class f_2 extends IOException {
    public f_2(String message) {
        super(message);
    }
}
