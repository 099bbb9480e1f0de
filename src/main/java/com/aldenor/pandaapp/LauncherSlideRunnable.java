/*
 * Resizes the activity's slide view to the layout's height and 1.1 times its width, then starts
 * the launcher slide animation. A listener is attached so the activity finishes when the animation
 * ends.
 */
package com.aldenor.pandaapp;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

class LauncherSlideRunnable implements Runnable {
    final LauncherActivity activity;
    final FrameLayout layout;

    LauncherSlideRunnable(LauncherActivity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    /**
     * The height and width are the measured size, so they are useful only after layout has
     * happened; before that both are 0.
     */
    public void run() {
        int h = layout.getHeight();
        int w = layout.getWidth();
        ViewGroup.LayoutParams p = activity.slideView.getLayoutParams();
        p.height = h;
        // For example, a layout 1080 pixels wide gives a slide view 1188 wide; the int cast
        // truncates any fraction.
        p.width = (int) (w * 1.1);
        activity.slideView.setLayoutParams(p);
        Animation a = AnimationUtils.loadAnimation(activity, R.anim.launcher_slide);
        a.setAnimationListener(new LauncherSlideListener(this));
        activity.slideView.startAnimation(a);
    }
}
