/*
 * Applies a stored visibility to the right and logo buttons once the fade animation they share has
 * ended.
 */
package com.aldenor.pandaapp;

import android.view.animation.Animation;

class FadeAnimationListener implements Animation.AnimationListener {
    final SearchTopBar owner;
    final int visibility;

    FadeAnimationListener(SearchTopBar owner, int visibility) {
        this.owner = owner;
        this.visibility = visibility;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.rightButton.setVisibility(visibility);
        owner.logoButton.setVisibility(visibility);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
