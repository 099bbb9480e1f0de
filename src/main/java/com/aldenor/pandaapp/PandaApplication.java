/*
 * Gives both helper classes the application context before any activity starts. It then sets the
 * push logger before registering for push, so registration output goes through PushLogger.
 */
package com.aldenor.pandaapp;

import android.app.Application;

import com.aldenor.pandaapp.util.AppUtils;
import com.aldenor.pandaapp.util.Preferences;
import com.xiaomi.mipush.sdk.MiPushClient;

public class PandaApplication extends Application {
    public static final String TAG = "PandaApp";

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.appContext = this;
        Preferences.appContext = this;
        MiPushClient.setLogger(new PushLogger(this));
        MiPushClient.registerPush(this);
    }
}
