/*
 * Runs a navigation drawer as a fragment whose view is a single ListView. The host activity is
 * cast to NavigationDrawerCallbacks in onAttach and must later call setUp with the drawer
 * container id and its DrawerLayout. Until then drawerLayout, fragmentContainerView and
 * drawerToggle stay null. Each selection goes through selectItem, which stores currentPosition,
 * checks the row, closes the drawer and notifies the activity. currentPosition survives recreation
 * through the saved-state bundle.
 */
package com.aldenor.pandaapp;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

public class NavigationDrawerFragment extends Fragment {

    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";
    static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    private NavigationDrawerCallbacks callbacks;
    public android.support.v4.app.ActionBarDrawerToggle drawerToggle;

    DrawerLayout drawerLayout;
    ListView drawerListView;
    private View fragmentContainerView;

    /**
     * Index of the selected row; it starts at 0, so a fresh fragment selects the first row in
     * onCreate.
     */
    int currentPosition = 0;
    private boolean fromSavedInstanceState;

    ArrayList<com.aldenor.pandaapp.category.CategoryItem> navigationItems;
    public MainActivity mainActivity;
    boolean userLearnedDrawer;

    public NavigationDrawerFragment() {
    }

    private void setupActionBar() {
        // Called only while the drawer is open, from onCreateOptionsMenu; it shows the app name as
        // title and hides logo, custom view and home icon.
        android.support.v7.app.ActionBar actionBar = getActionBar();

        actionBar.setTitle(R.string.app_name);

        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setNavigationMode(android.support.v7.app.ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowCustomEnabled(false);

        actionBar.setDisplayShowHomeEnabled(false);
    }

    private android.support.v7.app.ActionBar getActionBar() {
    	// Throws ClassCastException unless the host is an ActionBarActivity.
    	return ((android.support.v7.app.ActionBarActivity) getActivity()).getSupportActionBar();
    }

    void selectItem(int position) {
        // Each step is null-guarded because onCreate calls this before onCreateView has built the
        // list and before setUp has supplied the layout; then only the position is stored and the
        // callback fires. After onDetach the callback is skipped.
        currentPosition = position;
        if (drawerListView != null) {
            drawerListView.setItemChecked(position, true);
        }
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(fragmentContainerView);
        }
        if (callbacks != null) {
            callbacks.onNavigationDrawerItemSelected(position);
        }
    }

    // Builds the drawer list view
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle bundle) {
        new DrawerInitThread(this).start();

        drawerListView = (ListView) layoutInflater.inflate(R.layout.fragment_navigation_drawer, viewGroup, false);
        drawerListView.setOnItemClickListener(new DrawerItemClickListener(this));
        return drawerListView;
    }

    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        // The id is looked up in the activity, so setUp must run once the activity's layout holds
        // that view; isDrawerOpen and selectItem address the drawer through it.
        fragmentContainerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;

        this.drawerLayout.setDrawerShadow(R.drawable.drawer_r_shadow, Gravity.END);

        android.support.v7.app.ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);

       	// onOptionsItemSelected and onConfigurationChanged use the toggle without a null check, so
       	// they rely on setUp having run first.
       	drawerToggle = new DrawerToggle(this, getActivity(), this.drawerLayout, R.drawable.ic_drawer,
       	                R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Posting defers the runnable until the layout's queue reaches it, after setUp returns,
        // instead of running it inline.
        this.drawerLayout.post(new DrawerSyncRunnable(this));
        this.drawerLayout.setDrawerListener(drawerToggle);
    }

    // Attaches to the hosting activity, which must provide the drawer callbacks
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host without the interface fails here at attach time, with a clearer message,
            // rather than at the first selection.
            callbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    // Restores the learned flag and the selected position
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userLearnedDrawer = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getBoolean(PREF_USER_LEARNED_DRAWER, false);

        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            fromSavedInstanceState = true;
        }

        // Reapplies the restored position, or 0 on a fresh start, so the activity learns the
        // selection at creation.
        selectItem(currentPosition);
    }

    // Shows the global menu while the drawer is open
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Before setUp drawerLayout is null, so nothing is added; with the drawer closed the
        // fragment adds no items either.
        if (drawerLayout != null && isDrawerOpen()) {
            inflater.inflate(R.menu.global, menu);
            setupActionBar();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(fragmentContainerView);
    }

    // Handles menu item selection
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle is asked first so its own items are consumed before the ids below are
        // checked.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        if (item.getItemId() == R.id.action_example) {
            Toast.makeText(getActivity(), "Example action.", Toast.LENGTH_SHORT).show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this flag the fragment's menu callbacks above would never be called.
        setHasOptionsMenu(true);
    }

    // Saves the selected position
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_POSITION, currentPosition);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops selectItem from calling into an activity that is no longer
        // attached.
        callbacks = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }
}
