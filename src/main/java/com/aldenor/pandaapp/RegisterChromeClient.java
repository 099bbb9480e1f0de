package com.aldenor.pandaapp;

import android.webkit.WebChromeClient;

/**
 * Client of a sign-in screen web view: the register page's chrome.
 */
class RegisterChromeClient extends WebChromeClient {
    /**
     * Holds the activity only. All chrome behaviour is WebChromeClient's default.
     */
    final SignActivity activity;

    RegisterChromeClient(SignActivity activity) {
        this.activity = activity;
    }
}
