/*
 * Robolectric tests of the drawer. Each test launches the app as its launcher does, waits for the
 * category list, and drives the drawer with synthetic touches and clicks. Waits poll with real
 * sleeps because loading runs on other threads, while frame() advances the main looper so that
 * layout and menu updates happen.
 */
package com.aldenor.pandaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aldenor.pandaapp.category.CategoryAdapter;
import com.aldenor.pandaapp.category.CategoryItem;
import com.android.volley.NetworkDispatcher;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    MainActivity main;

    @Before
    public void start() throws Exception {
        ShopStandIn.start();
    }

    static CategoryAdapter categories(MainActivity activity) throws Exception {
        ListView list = activity.drawerFragment.drawerListView;
        // Polls up to 50 rounds, each a 300 ms sleep plus 100 ms of looper time, until
        // DrawerInitThread sets an adapter; it returns null if none arrives.
        for (int i = 0; i < 50 && list.getAdapter() == null; i++) {
            AppStart.idleFor(100);
        }
        return (CategoryAdapter) list.getAdapter();
    }

    View drawer() {
        return main.findViewById(R.id.navigation_drawer);
    }

    void dragFromRightEdge() {
        View layout = main.drawerFragment.drawerLayout;
        // The gesture starts 5 px inside the right edge, where the drawer opens from, and moves 80
        // px left; all three events share one timestamp.
        int x = layout.getWidth() - 5;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x - 80, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x - 80, 200, 0));
        AppStart.frame();
    }

    /** The list's row for a position, once the screen is laid out again. */
    View row(int position) {
        AppStart.frame();
        ListView list = main.drawerFragment.drawerListView;
        // getChildAt counts only rows on screen, so the adapter position is offset by the first
        // visible one; a row off screen gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    @Test
    public void edgeDragOpensTheDrawerWithTheShopsCategoriesAndTheGlobalMenu() throws Exception {
        main = AppStart.launch();
        CategoryAdapter adapter = categories(main);
        assertFalse(main.drawerFragment.isDrawerOpen());
        dragFromRightEdge();
        assertTrue(main.drawerFragment.isDrawerOpen());
        assertEquals(View.VISIBLE, drawer().getVisibility());
        assertTrue(main.mainFragment.getView().isShown());
        // The drawer shows three collapsed top-level categories with "Clothing" first, and the
        // menu holds action_example while the drawer is open.
        assertEquals(3, adapter.getCount());
        assertEquals("Clothing", ((CategoryItem) adapter.getItem(0)).name);
        assertNotNull(shadowOf(main).getOptionsMenu().findItem(R.id.action_example));

        // Binding row 0 starts its icon load, and the loop then waits for the bitmap to land on
        // the item.
        row(0);
        for (int i = 0; i < 50 && ((CategoryItem) adapter.getItem(0)).iconBitmap == null; i++) {
            AppStart.idleFor(100);
        }
        assertNotNull(((CategoryItem) adapter.getItem(0)).iconBitmap);

        View beside = main.drawerFragment.drawerLayout;
        long t = SystemClock.uptimeMillis();
        // A tap at x = 10, away from the drawer on the right, closes it, and the rebuilt menu
        // lacks action_example.
        beside.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        beside.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 200, 0));
        AppStart.frame();
        assertFalse(main.drawerFragment.isDrawerOpen());
        assertNull(shadowOf(main).getOptionsMenu().findItem(R.id.action_example));
    }

    @Test
    public void categoriesExpandOneAtATimeAndSubCategoriesOpenTheirPage() throws Exception {
        main = AppStart.launch();
        CategoryAdapter adapter = categories(main);
        dragFromRightEdge();
        CategoryItem clothing = (CategoryItem) adapter.getItem(0);

        // Expanding Clothing inserts its sub categories after it; the count goes from 3 to 5, so
        // it has two, and its name takes the point color.
        row(0).findViewById(R.id.background).performClick();
        assertTrue(clothing.expanded);
        assertEquals(5, adapter.getCount());
        assertEquals(main.getColor(R.color.point), ((TextView) row(0).findViewById(R.id.name)).getCurrentTextColor());

        // Rows are now Clothing, two subs, Food, so row 3 is Food; expanding it collapses
        // Clothing, so only one category is open at a time.
        row(3).findViewById(R.id.background).performClick();
        CategoryItem food = (CategoryItem) adapter.getItem(1);
        assertTrue(food.expanded);
        assertFalse(clothing.expanded);
        assertEquals(main.getColor(R.color.normal), ((TextView) row(0).findViewById(R.id.name)).getCurrentTextColor());

        // Rows are now Clothing, Food, and Food's two subs, so row 3 is Drinks; tapping it loads
        // subMainUrl with 22 and closes the drawer.
        assertEquals("Drinks", ((TextView) row(3).findViewById(R.id.name)).getText().toString());
        row(3).findViewById(R.id.background).performClick();
        assertEquals(String.format(UrlConstants.subMainUrl, 22), shadowOf(main.mainFragment.webView).getLastLoadedUrl());
        assertFalse(main.drawerFragment.isDrawerOpen());

        dragFromRightEdge();
        // The submain view of a top-level row opens that category's own page, number 1 for
        // Clothing.
        row(0).findViewById(R.id.submain).performClick();
        assertEquals(String.format(UrlConstants.subMainUrl, 1), shadowOf(main.mainFragment.webView).getLastLoadedUrl());
        assertFalse(main.drawerFragment.isDrawerOpen());

        dragFromRightEdge();
        // With Food still expanded, row 4 is the third top-level category, whose number is 3.
        row(4).findViewById(R.id.background).performClick();
        assertEquals(String.format(UrlConstants.subMainUrl, 3), shadowOf(main.mainFragment.webView).getLastLoadedUrl());
    }

    static long volleyThreads() {
        // Counts live Volley dispatcher threads; an equal count after more icons load shows the
        // loads share one request queue.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    static CategoryItem category(String icon, int index, MainActivity activity) throws Exception {
        // The icon text is inserted raw, so a quoted URL becomes a JSON string and null becomes
        // JSON null.
        return CategoryItem.fromJson(new JSONObject("{\"cate_no\":" + index + ",\"cate_name\":\"C\",\"cate_icon\":"
                + icon + ",\"sub\":[]}"), index, activity);
    }

    @Test
    public void iconsShareOneQueueLandOnTheirOwnCategoryAndFallBackToBuiltIns() throws Exception {
        main = AppStart.launch();
        categories(main);
        dragFromRightEdge();
        row(0);
        long threads = volleyThreads();
        row(0).findViewById(R.id.background).performClick();
        row(0);
        assertEquals(threads, volleyThreads());

        // a recycled row is bound to another category before the first one's icon arrives
        ArrayList<CategoryItem> items = new ArrayList<CategoryItem>();
        items.add(category("\"" + UrlConstants.baseUrl + "/icon/clothing\"", 0, main));
        items.add(category("\"" + UrlConstants.baseUrl + "/icon/books\"", 1, main));
        CategoryAdapter adapter = new CategoryAdapter(main, items);
        // Passing view 0 as convertView rebinds the same row to the second category while the
        // first icon may still be loading. The row must end up showing the second bitmap.
        View recycled = adapter.getView(1, adapter.getView(0, null, null), null);
        for (int i = 0; i < 50 && (items.get(0).iconBitmap == null || items.get(1).iconBitmap == null); i++) {
            AppStart.idleFor(100);
        }
        assertNotNull(items.get(0).iconBitmap);
        assertNotSame(items.get(0).iconBitmap, items.get(1).iconBitmap);
        ImageView icon = (ImageView) recycled.findViewById(R.id.icon);
        assertSame(items.get(1).iconBitmap, ((BitmapDrawable) icon.getDrawable()).getBitmap());

        // A category whose icon is null has no iconPath and uses a built-in drawable, which is
        // cate4 for index 3.
        CategoryItem noIcon = category("null", 3, main);
        assertNull(noIcon.iconPath);
        assertEquals(R.drawable.cate4, noIcon.defaultIconRes);
    }

    @Test
    public void selectedPositionSurvivesASavedAndRestoredState() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        categories(controller.get());
        ListView list = controller.get().drawerFragment.drawerListView;
        // The click goes through the list, so DrawerItemClickListener calls selectItem before the
        // state is saved.
        list.performItemClick(list, 2, 0);
        Bundle state = new Bundle();
        controller.pause().saveInstanceState(state).stop().destroy();

        // setup(state) rebuilds the activity from the bundle; with a non-null state, MainActivity
        // skips the splash.
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        AppStart.idle();
        assertEquals(2, restored.drawerFragment.currentPosition);
        assertEquals(UrlConstants.wapUrl, shadowOf(restored.currentFragment().webView).getLastLoadedUrl());
    }

    @Test
    public void aShopThatIsDownLeavesAnEmptyDrawer() throws Exception {
        String categoryUrl = UrlConstants.categoryUrl;
        // A request to port 1 on localhost is expected to fail, so DrawerInitThread logs the error
        // and still sets an empty adapter.
        UrlConstants.categoryUrl = "http://localhost:1/mobile/index.php?act=category";
        try {
            main = AppStart.launch();
            assertEquals(0, categories(main).getCount());
            dragFromRightEdge();
            assertTrue(main.drawerFragment.isDrawerOpen());
        } finally {
            // The static URL is restored even if an assertion fails, because later tests in the
            // same process read it.
            UrlConstants.categoryUrl = categoryUrl;
        }
    }
}
