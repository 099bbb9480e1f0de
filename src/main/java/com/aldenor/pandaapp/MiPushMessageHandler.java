/*
 * Shows the title, description and content of an incoming push message in the current
 * MainActivity, if one exists.
 */
package com.aldenor.pandaapp;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * mi push message handler
 *
 */
public class MiPushMessageHandler extends Handler {

    private Context context;

    /**
     * public constructor
     */
    public MiPushMessageHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleMessage(Message message) {
        // message.obj must hold a MiPushMessage; any other object throws ClassCastException here.
        MiPushMessage miPushMessage = (MiPushMessage) message.obj;

        // When no MainActivity instance exists, the message is dropped without being shown.
        if (MainActivity.instance != null) {
            MainActivity.instance.showMessage(miPushMessage.getTitle(), miPushMessage.getDescription(), miPushMessage.getContent());
        }
    }
}
