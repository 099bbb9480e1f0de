/*
 * Handles a click on the cancel button by hiding the keyboard and then reporting that the top bar
 * closed.
 */
package com.aldenor.pandaapp;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final SearchTopBar owner;

    CancelClickListener(SearchTopBar owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // With no callback set, the click does nothing, and the keyboard is not hidden either.
        if (owner.callback != null) {
            owner.hideKeyboard(false);
            owner.callback.onTopBarClosed();
        }
    }
}
