// Stand-in for the image library the app was built against: an image cache, served to Volley's
// ImageLoader as its ImageCache.
package com.a.a.a;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

public interface w extends ImageLoader.ImageCache {
    Bitmap a(String url);

    void a(String url, Bitmap bitmap);

    @Override
    default Bitmap getBitmap(String url) {
        return a(url);
    }

    @Override
    default void putBitmap(String url, Bitmap bitmap) {
        a(url, bitmap);
    }
}
