/*
 * Callback interface that receives four int values, vis, l, t and b, when a view's bounds change.
 */
package com.aldenor.pandaapp;

public interface ViewBoundsListener {
    void onBoundsChanged(int vis, int l, int t, int b);
}
