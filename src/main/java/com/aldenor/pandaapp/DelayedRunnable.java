/*
 * Runs on the worker thread that SearchTopBar.runDelayed starts, and schedules a BadgeUpdater on
 * the given handler after the stored delay.
 */
package com.aldenor.pandaapp;

import android.os.Handler;

class DelayedRunnable implements Runnable {
    final SearchTopBar owner;
    final Handler handler;
    final int delay;

    DelayedRunnable(SearchTopBar owner, Handler handler, int delay) {
        this.owner = owner;
        this.handler = handler;
        this.delay = delay;
    }

    @Override
    public void run() {
        // postDelayed returns at once, so the worker thread ends right away; the wait and the
        // BadgeUpdater itself run on the handler's looper.
        handler.postDelayed(new BadgeUpdater(this), delay);
    }
}
