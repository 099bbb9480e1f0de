package com.aldenor.pandaapp;

import android.content.Context;
import android.content.Intent;

import com.aldenor.pandaapp.util.Preferences;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * Stores the push registration id and, for a saved login, fetches the member key; shows pushed
 * messages in the main screen and opens it for a clicked notification.
 */
public class PushReceiver extends com.xiaomi.mipush.sdk.PushMessageReceiver {

    @Override
    public void onRegistered(Context context, String regId) {
        // Stored first, because sign-ins send this id as their uuid.
        Preferences.putString(UrlConstants.uuidKey, regId);
        String id = Preferences.getString(UrlConstants.idKey);
        String password = Preferences.getDecryptedString(UrlConstants.pwKey);
        // A key is fetched only when both a saved id and a saved password are non-empty.
        if (id.length() > 0 && password != null && password.length() > 0) {
            new FetchKeyThread(this, id, password, regId).start();
        }
    }

    @Override
    public void onMessage(Context context, MiPushMessage message) {
        // The message is handed on with what 0 rather than handled here.
        new MiPushMessageHandler(context).obtainMessage(0, message).sendToTarget();
    }

    @Override
    public void onMessageClicked(Context context, MiPushMessage message) {
        Intent intent = new Intent(context, MainActivity.class);
        // Required when starting an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // MainActivity shows a dialog when title or desc is present. content becomes its tag.
        intent.putExtra("title", message.getTitle());
        intent.putExtra("desc", message.getDescription());
        intent.putExtra("content", message.getContent());
        context.startActivity(intent);
    }
}
