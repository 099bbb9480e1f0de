// Stand-in for the http client library the app was built against: the client interface.
package a.a.a.a.c;

import a.a.a.a.c.d.k;
import a.a.a.a.o.e;
import a.a.a.a.u;

import java.io.IOException;

public interface j {
    e a();

    u a(k request) throws IOException;
}
