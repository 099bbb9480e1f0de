// Stand-in for the push client the app was built against: a pushed message, read from the
// intent that delivers it.
package com.xiaomi.mipush.sdk;

import android.content.Intent;

public class i {
    private final String title;
    private final String description;
    private final String content;

    public i(Intent intent) {
        title = intent.getStringExtra("title");
        description = intent.getStringExtra("description");
        content = intent.getStringExtra("content");
    }

    public String l() {
        return title;
    }

    public String k() {
        return description;
    }

    public String d() {
        return content;
    }
}
