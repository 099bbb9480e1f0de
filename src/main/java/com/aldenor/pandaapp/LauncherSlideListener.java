/*
 * Finishes the launcher activity when its slide animation ends; start and repeat events do
 * nothing.
 */
package com.aldenor.pandaapp;

import android.view.animation.Animation;

class LauncherSlideListener implements Animation.AnimationListener {
    final LauncherSlideRunnable slideRunnable;

    LauncherSlideListener(LauncherSlideRunnable busyRunnable) {
        this.slideRunnable = busyRunnable;
    }

    public void onAnimationStart(Animation animation) {
    }

    /**
     * The activity is reached through the runnable that attached this listener, so it finishes
     * only after the animation has run to the end.
     */
    public void onAnimationEnd(Animation animation) {
        LauncherActivity launcher = slideRunnable.activity;
        launcher.finish();
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
