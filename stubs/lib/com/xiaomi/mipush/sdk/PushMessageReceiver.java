// Stand-in for the push client the app was built against: the receiver base that hands the app a
// registration id, a message, or a clicked notification's message, by the intent's "type".
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        if ("register".equals(type)) {
            onRegistered(context, intent.getStringExtra("regId"));
        } else if ("message".equals(type)) {
            onMessage(context, new MiPushMessage(intent));
        } else if ("clicked".equals(type)) {
            onMessageClicked(context, new MiPushMessage(intent));
        } else if (MiPushClient.logger != null) {
            MiPushClient.logger.log("push intent of unknown type: " + type);
        }
    }

    public abstract void onRegistered(Context context, String regId);

    public abstract void onMessage(Context context, MiPushMessage message);

    public abstract void onMessageClicked(Context context, MiPushMessage message);
}
