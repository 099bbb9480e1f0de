/*
 * Each scroll change is passed on after WebView's own handling; with no callback set, scrolls
 * reach only WebView.
 */
package com.aldenor.pandaapp;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that passes its scroll changes to a ViewBoundsListener.
 */
public class PDWebView extends WebView {
    private ViewBoundsListener scrollCallback;

    public PDWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one callback is held, so a new one replaces the old and null stops reporting.
     */
    public void setOnScrollChangedCallback(ViewBoundsListener callback) {
        this.scrollCallback = callback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollCallback != null) {
            scrollCallback.onBoundsChanged(l, t, oldl, oldt);
        }
    }
}
