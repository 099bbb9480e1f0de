/*
 * Handles a click on the back button by clearing the search field's focus, hiding the keyboard and
 * then reporting that the top bar closed; the callback must be non-null.
 */
package com.aldenor.pandaapp;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SearchTopBar owner;

    BackClickListener(SearchTopBar owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.hideKeyboard(false);
        owner.callback.onTopBarClosed();
    }
}
