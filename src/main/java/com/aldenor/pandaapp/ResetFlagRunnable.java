/*
 * Sets the given MainActivity's flag back to false each time it runs.
 */
package com.aldenor.pandaapp;

class ResetFlagRunnable implements Runnable {
    final MainActivity activity;

    ResetFlagRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.flag = false;
    }
}
