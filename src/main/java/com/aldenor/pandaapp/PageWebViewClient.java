/*
 * Follows the WebView's page lifecycle for one PandaWebFragment: a finished or failed load hides
 * the progress bar and ends the pull-to-refresh spinner, and a finished load also requests the
 * page title. Navigation requests are routed by the fragment's load state and the url, to the host
 * or back to the WebView.
 */
package com.aldenor.pandaapp;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.aldenor.pandaapp.util.AppUtils;

public class PageWebViewClient extends WebViewClient {

    final PandaWebFragment webFragment;

    public PageWebViewClient(PandaWebFragment webFragment) {
        this.webFragment = webFragment;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        Log.i("FragmentParent", "onPageFinished:: " + url);
        this.webFragment.progressBar.setVisibility(View.GONE);
        this.webFragment.stopRefreshing();
        super.onPageFinished(view,  url);

        // Requested on every finished load, after the spinner has already been stopped.
        this.webFragment.fetchPageTitle();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i("FragmentParent", "onPageStarted:: " + url);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {

        super.onReceivedError(view, errorCode, description, failingUrl);
        this.webFragment.progressBar.setVisibility(View.GONE);
        this.webFragment.stopRefreshing();
    }


    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // true keeps the WebView from loading the url itself; the initial-state, login-path and
        // login-url branches always keep it.
        boolean handled = true;
        Log.i("FragmentParent", "shouldOverrideUrlLoading:: " + url);
        // In the initial state nothing is routed: the host only shows the progress bar and the
        // navigation is swallowed.
        if (this.webFragment.loadState == UrlConstants.stateInitial) {
            this.webFragment.host.setProgressVisible(true);
        } else if (this.webFragment.containsText(url, UrlConstants.loginPath)) {
            this.webFragment.host.openUrlInFragment(url, this.webFragment);
        } else if (this.webFragment.isLoginUrl(url)) {
            this.webFragment.loadState = UrlConstants.stateDefault;
            this.webFragment.host.handleUrl(url, true);
        } else {
            // A reload of the fragment's own pending url defers to the default WebViewClient
            // answer. Any other url is offered to the host, and when the host declines, false lets
            // the WebView load it without sending the cancel message.
            if (AppUtils.isSameUrl(this.webFragment.pendingUrl, url)) {
                handled = super.shouldOverrideUrlLoading(view, url);
            } else if (!this.webFragment.host.handleUrl(url, false)) {
                return false;
            }
            // message 2 cancels the pending delayed touch message (see handleMessage)
            this.webFragment.handler.sendEmptyMessage(2);
        }
        return handled;
    }

}
