// Stand-in for the push client the app was built against: the logger it writes to.
package com.xiaomi.a.a.c;

public interface a_2 {
    void a(String content);

    void a(String content, Throwable throwable);

    void b(String content);
}
