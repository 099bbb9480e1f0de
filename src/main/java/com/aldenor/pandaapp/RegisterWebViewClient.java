package com.aldenor.pandaapp;

import android.webkit.WebViewClient;

/**
 * Client of a sign-in screen web view: the register page's links load in place.
 */
class RegisterWebViewClient extends WebViewClient {
    /**
     * Holds the activity only. All loading behaviour is WebViewClient's default.
     */
    final SignActivity activity;

    RegisterWebViewClient(SignActivity activity) {
        this.activity = activity;
    }
}
