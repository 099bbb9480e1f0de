/*
 * Fetches the category list on a background thread, turns each entry of the JSON "datas" array
 * into a CategoryItem, then posts back to the main thread to give the list to the drawer. The list
 * view and navigationItems are only touched inside the posted Runnable, because views must be
 * changed on the main thread.
 */
package com.aldenor.pandaapp;

import android.app.Activity;
import android.util.Log;

import com.aldenor.pandaapp.category.CategoryAdapter;
import com.aldenor.pandaapp.category.CategoryItem;

import java.net.URI;
import java.util.ArrayList;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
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
        // The fragment must already be attached when this thread is built, since its activity is
        // captured here and used for the final post.
        this.activity = drawerFragment.getActivity();
    }

    @Override
    public void run() {
        final ArrayList<CategoryItem> items = new ArrayList<CategoryItem>();
        try {
            HttpGet request = new HttpGet();
            request.setURI(new URI(UrlConstants.categoryUrl));
            String body = EntityUtils.toString(new DefaultHttpClient().execute(request).getEntity(), "UTF-8");
            JSONArray datas = new JSONObject(body).getJSONArray("datas");
            for (int i = 0; i < datas.length(); i++) {
                // Entries for which fromJson returns null are dropped, so items can be shorter
                // than datas.
                CategoryItem item = CategoryItem.fromJson(datas.getJSONObject(i), i, activity);
                if (item != null) {
                    items.add(item);
                }
            }
        } catch (Exception e) {
            // A network or JSON failure is only logged; items parsed before it stay, and the
            // drawer still gets an adapter, empty if nothing was parsed.
            Log.e(UrlConstants.appName, "categories not loaded: " + e);
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                drawerFragment.navigationItems = items;
                CategoryAdapter adapter = new CategoryAdapter(activity, items);
                // Clicks are reported to mainActivity, so that field must be set on the fragment
                // before this post runs.
                adapter.listener = drawerFragment.mainActivity;
                drawerFragment.drawerListView.setAdapter(adapter);
            }
        });
    }
}
