// Stand-in for the push client the app was built against: a pushed message, read from the
// intent that delivers it.
package com.xiaomi.mipush.sdk;

import android.content.Intent;

public class MiPushMessage {
    private final String title;
    private final String description;
    private final String content;

    public MiPushMessage(Intent intent) {
        title = intent.getStringExtra("title");
        description = intent.getStringExtra("description");
        content = intent.getStringExtra("content");
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }
}
