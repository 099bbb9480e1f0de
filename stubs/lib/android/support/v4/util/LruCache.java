// Stand-in for the support library the app was built against: its LRU cache, which the framework's
// android.util.LruCache already is.
package android.support.v4.util;

public class LruCache<K, V> extends android.util.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
