package com.aldenor.pandaapp;

/**
 * Implemented by the activity that hosts the NavigationDrawerFragment.
 */
public interface NavigationDrawerCallbacks {
    /**
     * MainActivity's implementation shows the same home page for any position.
     */
    void onNavigationDrawerItemSelected(int position);
}
