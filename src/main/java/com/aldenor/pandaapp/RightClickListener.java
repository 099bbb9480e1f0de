/*
 * Forwards a click on the right button to the callback as a search request, and does nothing when
 * no callback is set.
 */
package com.aldenor.pandaapp;

import android.view.View;

class RightClickListener implements View.OnClickListener {
    final SearchTopBar owner;

    RightClickListener(SearchTopBar owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.callback != null) {
            owner.callback.onSearchRequested();
        }
    }
}
