package com.aldenor.pandaapp.phoenix;

/**
 * Called when the user pulls the page down far enough to refresh it.
 */
public interface OnRefreshListener {
    /**
     * Called while the view shows as refreshing. setRefreshing(false) must end it, or no new pull
     * starts.
     */
    void onRefresh();
}
