package com.aldenor.pandaapp.phoenix;

/**
 * Where the refresh icon sits: its distance from the top of the page, in dp.
 */
public enum IconPosition {
    MAIN_PAGE(16),
    SUB_PAGE(48);

    /**
     * This is multiplied by the display density: 48 dp at density 3.0 gives 144 px.
     */
    final int topDp;

    IconPosition(int topDp) {
        this.topDp = topDp;
    }
}
