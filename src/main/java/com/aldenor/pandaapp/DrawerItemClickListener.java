/*
 * Forwards a tap on a row of the drawer's list to the fragment's selectItem with the row's
 * position; the view and id are not used.
 */
package com.aldenor.pandaapp;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final NavigationDrawerFragment drawerFragment;

    DrawerItemClickListener(NavigationDrawerFragment drawerFragment) {
        this.drawerFragment = drawerFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        drawerFragment.selectItem(position);
    }
}
