/*
 * Consumes every touch on the view it is attached to while the fragment's touchEnabled flag is
 * false, and lets touches pass on while it is true.
 */
package com.aldenor.pandaapp;

import android.view.MotionEvent;
import android.view.View;

class DisableTouchListener implements View.OnTouchListener {

    final PandaWebFragment webFragment;

    DisableTouchListener(PandaWebFragment webFragment) {
        this.webFragment = webFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!this.webFragment.touchEnabled) {
            return true;
        } else {
            return false;
        }
    }
}
