package com.aldenor.pandaapp;

/**
 * Implemented by the container of PandaWebFragment, which calls it for navigation, bar visibility,
 * logout and load state.
 */
interface FragmentHost {

    /**
     * Called by a child fragment when it needs to handle a URL.
     * @param url the url to process
     * @return true if the host handled the url
     */
    boolean handleUrl(String url, boolean isSafeUrl);

    /**
     * Notifies the host when pull-to-refresh starts or stops.
     */
    void onRefreshStateChanged(boolean isRefreshing);

    /**
     * Shows or hides the page progress bar
     * @param isShown true to show the progress bar, false to hide it
     */
    void setProgressVisible(boolean isShown);

    /**
     * Shows or hides the top search bar
     * @param isShown if true, the top bar will be shown and hidden otherwise
     */
    void setTopVisible(boolean isShown);

    /**
     * Asks the host to open the specified url.
     * @param url the URL to open
     * @param curFragment the fragment that asks for it
     */
    void openUrlInFragment(String url, PandaWebFragment curFragment);

    /** Notifies the host that the user has logged out
     */
    void onLogout();

    /**
     * Notifies the host of the fragment's load state
     * @param state the state index
     */
    void onStateChanged(int state);
}
