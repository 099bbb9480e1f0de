// Stand-in for the push client the app was built against: the logger it writes to.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content, Throwable throwable);

    void log(String content);
}
