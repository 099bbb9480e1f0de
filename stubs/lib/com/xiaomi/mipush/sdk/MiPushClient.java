// Stand-in for the push client the app was built against: registration gives the app a
// registration id (made once and kept) through its PushMessageReceiver; there is no push service
// behind it, so messages arrive only as broadcasts to that receiver.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

import java.math.BigInteger;
import java.security.SecureRandom;

public class MiPushClient {
    public static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    static LoggerInterface logger;

    public static void setLogger(LoggerInterface pushLogger) {
        logger = pushLogger;
    }

    public static void registerPush(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
        String regId = prefs.getString("regId", null);
        if (regId == null) {
            regId = "android_" + new BigInteger(256, new SecureRandom()).toString(16);
            prefs.edit().putString("regId", regId).apply();
        }
        if (logger != null) {
            logger.log("push registered: " + regId);
        }
        context.sendBroadcast(new Intent(ACTION).setPackage(context.getPackageName())
                .putExtra("type", "register").putExtra("regId", regId));
    }
}
