package com.aldenor.pandaapp;

import android.content.Context;
import android.view.View;

/**
 * A sub page's bar: back, the search field, cancel and the right button.
 */
public class InputSearchBar extends SearchTopBar {
    /**
     * All behaviour comes from SearchTopBar. This type only marks the sub page's bar.
     */
    public InputSearchBar(Context context, View view, TopBarCallback callback) {
        super(context, view, callback);
    }
}
