/*
 * Turns a click on the logo button into a focus-gained report on the callback, which must be
 * non-null.
 */
package com.aldenor.pandaapp;

import android.view.View;

class LogoClickListener implements View.OnClickListener {
    final SearchTopBar owner;

    LogoClickListener(SearchTopBar owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onFocusChanged(true);
    }
}
