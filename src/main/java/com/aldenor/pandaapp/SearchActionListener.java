/*
 * Handles the keyboard's action key in the search field: on the search action it toggles the
 * keyboard off, reads the typed text and submits it to the callback.
 */
package com.aldenor.pandaapp;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import com.aldenor.pandaapp.util.DeviceInfo;

class SearchActionListener implements TextView.OnEditorActionListener {
    final SearchTopBar owner;

    SearchActionListener(SearchTopBar owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean ret = false;
        // bindViews sets this action as the field's IME option; any other action returns false so
        // that the field keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            DeviceInfo.toggleKeyboard(owner.searchInput, false);
            // The text is passed on untrimmed and may be empty; the callback must be non-null.
            String keyword = owner.searchInput.getText().toString();
            owner.callback.onQuerySubmitted(keyword);
            ret = true;
        }

        return ret;
    }
}
