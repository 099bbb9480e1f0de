/*
 * Reacts to WebView scroll changes: the vertical offset, in density-independent units, expands or
 * collapses the top bar after a long enough drag and shows the scroll-to-top button past a
 * threshold.
 */
package com.aldenor.pandaapp;

import android.view.View;

import com.aldenor.pandaapp.util.DeviceInfo;

class WebScrollListener implements ViewBoundsListener {

    final PandaWebFragment webFragment;

    WebScrollListener(PandaWebFragment fragment) {
        this.webFragment = fragment;
    }

    @Override
    public void onBoundsChanged(int left, int top, int right, int bottom) {
        // Measured from the offset saved at touch-down; with density 2, moving 300 px further
        // gives diff 150 and expands the bar, while -250 px gives -125 and collapses it.
        int diffPx = top - this.webFragment.scrollYAtDown;
        float density = DeviceInfo.getScreenDensity(this.webFragment.getActivity());
        // from here on top is scaled by the screen density
        top = (int)(top / density);

        if (this.webFragment.topBar != null) {

            int diff = (int)(diffPx / density);

            if (diff > 100) {
                this.webFragment.setTopBarState(true);
            } else if (diff < -100 || top <= 48) {
                this.webFragment.setTopBarState(false);
            }
        }

        if (this.webFragment.topButton != null) {
            // Visibility is set only when it changes; the button shows beyond 1500 units.
            if (top > 1500 && this.webFragment.topButton.getVisibility() != View.VISIBLE) {
                this.webFragment.topButton.setVisibility(View.VISIBLE);
            } else if (top <= 1500 && this.webFragment.topButton.getVisibility() != View.GONE) {
                this.webFragment.topButton.setVisibility(View.GONE);
            }
        }
    }
}
