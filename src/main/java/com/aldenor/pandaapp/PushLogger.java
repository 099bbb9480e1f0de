package com.aldenor.pandaapp;

import android.util.Log;

/**
 * Sends push log output to Log.d under the application TAG.
 */
class PushLogger implements com.xiaomi.a.a.c.a_2 {
    final PandaApplication application;

    PushLogger(PandaApplication application) {
        this.application = application;
    }

    /**
     * Messages without a throwable are dropped here.
     */
    @Override
    public void a(String content) {
    }

    @Override
    public void a(String content, Throwable throwable) {
        Log.d(application.TAG, content, throwable);
    }

    @Override
    public void b(String content) {
        Log.d(application.TAG, content);
    }
}
