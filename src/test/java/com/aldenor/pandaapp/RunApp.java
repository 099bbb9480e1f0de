/*
 * Runs in native graphics mode so that drawing the decor view yields real pixels for the PNG.
 * After the shop server starts and the main activity launches, it advances the clock three seconds
 * before reading the current fragment. It then prints the top bar's view tree by depth-first
 * recursion.
 */
package com.aldenor.pandaapp;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here: launches the manifest's launcher activity in Robolectric with the shop
 * stand-in running, lets the splash finish, prints what the main screen shows and saves a
 * screenshot to target/main-screen.png. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        ShopStandIn.start();
        MainActivity main = AppStart.launch();
        AppStart.idleFor(3000);
        PandaWebFragment page = main.currentFragment();
        System.out.println("splash finished: " + AppStart.splash.isFinishing());
        System.out.println("activity: " + main.getClass().getName() + " (" + main.getTitle() + ")");
        System.out.println("page url: " + shadowOf(page.webView).getLastLoadedUrl());
        print(page.getTopBar().root, "  ");
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/main-screen.png");
    }

    private static void print(View v, String indent) {
        // Views without an id print no id part; others print their resource entry name.
        String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String vis = v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        System.out.println(indent + v.getClass().getSimpleName() + id + vis);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Each level of recursion adds two spaces, so a child of the top bar root prints
                // at four spaces.
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
