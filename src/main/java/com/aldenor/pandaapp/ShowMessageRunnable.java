/*
 * When run, reads the title and desc extras from the intent and passes them with the tag to
 * MainActivity.showMessage.
 */
package com.aldenor.pandaapp;

import android.content.Intent;

class ShowMessageRunnable implements Runnable {
    final MainActivity activity;
    final Intent intent;
    final String tag;
    
    ShowMessageRunnable(MainActivity activity, Intent intent, String tag) {
        this.activity = activity;
        this.intent = intent;
        this.tag = tag;
    }

    public void run() {
        // A missing extra gives null, which is passed on to showMessage unchanged.
        String title = intent.getStringExtra("title");
        String msg = intent.getStringExtra("desc");
        activity.showMessage(title, msg, tag);
    }
}
