/*
 * Each open and close of the drawer makes the activity rebuild its options menu. The first open
 * also records, under PREF_USER_LEARNED_DRAWER in the default shared preferences, that the user
 * has seen the drawer.
 */
package com.aldenor.pandaapp;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Remembers that the user has opened the drawer once and refreshes the menu as it opens or closes.
 */
class DrawerToggle extends android.support.v4.app.ActionBarDrawerToggle {
    final NavigationDrawerFragment drawerFragment;

    DrawerToggle(NavigationDrawerFragment drawerFragment, Activity activity, DrawerLayout drawerLayout,
            int drawerImageRes, int openDescRes, int closeDescRes) {
        super(activity, drawerLayout, drawerImageRes, openDescRes, closeDescRes);
        this.drawerFragment = drawerFragment;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        drawerFragment.getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        // The in-memory flag is checked first, so the preference is written on the first open
        // only.
        if (!drawerFragment.userLearnedDrawer) {
            drawerFragment.userLearnedDrawer = true;
            PreferenceManager.getDefaultSharedPreferences(drawerFragment.getActivity()).edit()
                    .putBoolean(NavigationDrawerFragment.PREF_USER_LEARNED_DRAWER, true).apply();
        }
        drawerFragment.getActivity().invalidateOptionsMenu();
    }
}
