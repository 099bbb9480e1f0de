package com.aldenor.pandaapp;

import android.webkit.WebChromeClient;

/**
 * Client of a sign-in screen web view: the SNS part page's chrome.
 */
class SnsChromeClient extends WebChromeClient {
    /**
     * Holds the activity only. All chrome behaviour is WebChromeClient's default.
     */
    final SignActivity activity;

    SnsChromeClient(SignActivity activity) {
        this.activity = activity;
    }
}
