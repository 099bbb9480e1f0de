/*
 * Scrolls the fragment's WebView back to its top-left corner when the attached button is clicked.
 */
package com.aldenor.pandaapp;

import android.view.View;

class ScrollToTopListener implements View.OnClickListener {

    final PandaWebFragment webFragment;

    ScrollToTopListener(PandaWebFragment fragment) {
        this.webFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        webFragment.webView.scrollTo(0, 0);
    }
}
