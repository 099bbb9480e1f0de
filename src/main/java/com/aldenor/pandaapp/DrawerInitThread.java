package com.aldenor.pandaapp;

import android.app.Activity;
import android.util.Log;

import com.aldenor.pandaapp.category.CategoryAdapter;
import com.aldenor.pandaapp.category.CategoryItem;

import java.net.URI;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the shop's categories, then lists them in the drawer on the main thread.
 */
class DrawerInitThread extends Thread {
    final NavigationDrawerFragment drawerFragment;
    final Activity activity;

    DrawerInitThread(NavigationDrawerFragment drawerFragment) {
        this.drawerFragment = drawerFragment;
        this.activity = drawerFragment.q();
    }

    @Override
    public void run() {
        final ArrayList<CategoryItem> items = new ArrayList<CategoryItem>();
        try {
            a.a.a.a.c.d.j request = new a.a.a.a.c.d.j();
            request.a(new URI(UrlConstants.categoryUrl));
            String body = a.a.a.a.q.g.a(new a.a.a.a.j.c.t().a(request).b(), "UTF-8");
            JSONArray datas = new JSONObject(body).getJSONArray("datas");
            for (int i = 0; i < datas.length(); i++) {
                CategoryItem item = CategoryItem.fromJson(datas.getJSONObject(i), i, activity);
                if (item != null) {
                    items.add(item);
                }
            }
        } catch (Exception e) {
            Log.e(UrlConstants.appName, "categories not loaded: " + e);
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                drawerFragment.navigationItems = items;
                CategoryAdapter adapter = new CategoryAdapter(activity, items);
                adapter.listener = drawerFragment.mainActivity;
                drawerFragment.drawerListView.setAdapter(adapter);
            }
        });
    }
}
