package com.aldenor.pandaapp;

/**
 * Receives the actions of a SearchTopBar's buttons and search field.
 */
interface TopBarCallback {
    void onQuerySubmitted(String query);

    void setGridMode(boolean isGrid);

    void onTopBarClosed();

    void onFocusChanged(boolean hasFocus);

    void onFocusGained(boolean hasText);

    void onTitleUpdated();

    void onSearchRequested();
}
