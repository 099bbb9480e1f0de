/*
 * Connects the push SDK's logger interface to Android's Log, writing each message at debug level
 * under the application TAG.
 */
package com.aldenor.pandaapp;

import android.util.Log;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

class PushLogger implements LoggerInterface {
    final PandaApplication application;

    PushLogger(PandaApplication application) {
        this.application = application;
    }

    /**
     * The tag goes unused: output is logged under the application TAG.
     */
    @Override
    public void setTag(String tag) {
    }

    @Override
    public void log(String content, Throwable throwable) {
        // A throwable is passed to Log.d, so its stack trace is printed after the message.
        Log.d(application.TAG, content, throwable);
    }

    @Override
    public void log(String content) {
        Log.d(application.TAG, content);
    }
}
