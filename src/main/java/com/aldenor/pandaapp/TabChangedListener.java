/*
 * Loads the register page into registerWebView each time the tab with id "Tab2" is selected, so
 * selecting it again reloads the page.
 */
package com.aldenor.pandaapp;

import android.widget.TabHost;

/**
 * The join tab loads the register page.
 */
class TabChangedListener implements TabHost.OnTabChangeListener {
    final SignActivity activity;

    TabChangedListener(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
        if ("Tab2".equals(tabId)) {
            activity.registerWebView.loadUrl(UrlConstants.registerUrl);
        }
    }
}
