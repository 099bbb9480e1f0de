package com.aldenor.pandaapp;

import android.graphics.Bitmap;

/**
 * LRU cache of bitmaps keyed by URL; the a() overrides pass through to the superclass's get and
 * put.
 */
public class BitmapLruCache extends android.support.v4.p.j<String, Bitmap>
        implements com.a.a.a.w {

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public Bitmap a(String url) {
        return a((Object) url);
    }

    @Override
    public void a(String url, Bitmap bitmap) {
        a((Object) url, (Object) bitmap);
    }

	/**
	 * Example: 100 rows of 400 bytes count as 40000 toward maxSize, so maxSize is in bytes.
	 */
	@Override
    protected int b(String key, Bitmap value) {
        // The cache size will be measured in bytes rather than number of items.
    	return value.getRowBytes() * value.getHeight();
    }
}
