package com.aldenor.pandaapp;

import android.content.Context;
import android.view.View;

/**
 * The main page's title bar: logo, title and the right button.
 */
public class MainSearchBar extends SearchTopBar {
    /**
     * Adds nothing to SearchTopBar. The type alone marks the main page's bar.
     */
    public MainSearchBar(Context context, View view, TopBarCallback callback) {
        super(context, view, callback);
    }
}
