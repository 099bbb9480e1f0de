package com.aldenor.pandaapp;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A tapped link of the SNS part page opens in the SNS login view, over the tabs.
 */
class SnsWebViewClient extends WebViewClient {
    final SignActivity activity;

    SnsWebViewClient(SignActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link is taken over and true is returned, so this view itself never navigates.
        activity.snsLoginWebView.setVisibility(View.VISIBLE);
        activity.snsLoginWebView.loadUrl(url);
        return true;
    }
}
