package com.aldenor.pandaapp;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader.ImageCache;

/**
 * LRU cache of bitmaps keyed by URL; Volley's ImageCache calls pass through to the superclass's
 * get and put.
 */
public class BitmapLruCache extends LruCache<String, Bitmap>
        implements ImageCache {

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }

	/**
	 * Example: 100 rows of 400 bytes count as 40000 toward maxSize, so maxSize is in bytes.
	 */
	@Override
    protected int sizeOf(String key, Bitmap value) {
        // The cache size will be measured in bytes rather than number of items.
    	return value.getRowBytes() * value.getHeight();
    }
}
