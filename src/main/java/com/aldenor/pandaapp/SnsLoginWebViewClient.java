package com.aldenor.pandaapp;

import android.webkit.WebViewClient;

/**
 * Client of a sign-in screen web view: the SNS login page's links load in place.
 */
class SnsLoginWebViewClient extends WebViewClient {
    /**
     * Holds the activity only. All loading behaviour is WebViewClient's default.
     */
    final SignActivity activity;

    SnsLoginWebViewClient(SignActivity activity) {
        this.activity = activity;
    }
}
