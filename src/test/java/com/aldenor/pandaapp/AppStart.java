package com.aldenor.pandaapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as its launcher does: the manifest's launcher activity, then the splash it opens. */
final class AppStart {
    static LauncherActivity splash;

    @SuppressWarnings("unchecked")
    static MainActivity launch() throws Exception {
        // Resolved from the manifest, so the test starts whichever activity is marked as the
        // launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(type, launch).setup().get();
        // The first activity opens the splash on a fresh start. The splash is built here from that
        // intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        ActivityController<LauncherActivity> controller =
                Robolectric.buildActivity(LauncherActivity.class, next).setup();
        splash = controller.get();
        // Three seconds covers the splash's 1000 ms delay before it slides away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The cast holds only while the launcher activity is MainActivity.
        return (MainActivity) main;
    }

    /** Waits for work handed to other threads, then runs the main thread's tasks due within ms. */
    static void idleFor(long ms) throws InterruptedException {
        // Real time lets background threads post their results before the looper runs.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main thread through the next frames: layout passes and menu updates. */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
