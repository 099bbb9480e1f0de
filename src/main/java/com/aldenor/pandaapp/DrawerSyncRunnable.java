package com.aldenor.pandaapp;

/**
 * Brings the drawer toggle's indicator in line with the drawer once the layout is done.
 */
class DrawerSyncRunnable implements Runnable {
    final NavigationDrawerFragment drawerFragment;

    DrawerSyncRunnable(NavigationDrawerFragment drawerFragment) {
        this.drawerFragment = drawerFragment;
    }

    public void run() {
        // syncState reads the drawer's current open state, so it must run after that state is
        // settled.
        drawerFragment.drawerToggle.syncState();
    }
}
