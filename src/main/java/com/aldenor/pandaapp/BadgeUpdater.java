package com.aldenor.pandaapp;

import com.aldenor.pandaapp.util.AppUtils;

/**
 * Runs on the main thread once the delay is over: focuses the search field and shows the keyboard.
 */
class BadgeUpdater implements Runnable {
    final DelayedRunnable delayedRunnable;

    BadgeUpdater(DelayedRunnable delayedRunnable) {
        this.delayedRunnable = delayedRunnable;
    }

    public void run() {
        SearchTopBar owner = delayedRunnable.owner;
        // Focus comes first, so the keyboard opens on a field that can take its input.
        owner.searchInput.requestFocus();
        AppUtils.showKeyboard(owner.context, owner.searchInput);
    }
}
