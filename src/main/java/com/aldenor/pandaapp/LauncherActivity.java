package com.aldenor.pandaapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The splash: shows its art for a moment, then slides it away and finishes.
 */
public class LauncherActivity extends Activity {
    View slideView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        slideView = findViewById(R.id.slide);
        FrameLayout layout = (FrameLayout) findViewById(R.id.launcher_layout);
        // Posted on the layout, so the slide runs on the main thread after 1000 ms.
        layout.postDelayed(new LauncherSlideRunnable(this, layout), 1000);
    }
}
