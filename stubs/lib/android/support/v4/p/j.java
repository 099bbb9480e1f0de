// Stand-in for the support library the app was built against: an LRU cache over
// android.util.LruCache; a(key) gets, a(key, value) puts, b(key, value) sizes an entry.
package android.support.v4.p;

import android.util.LruCache;

public class j<K, V> {
    private final LruCache<K, V> cache;

    public j(int maxSize) {
        cache = new LruCache<K, V>(maxSize) {
            @Override
            protected int sizeOf(K key, V value) {
                return b(key, value);
            }
        };
    }

    @SuppressWarnings("unchecked")
    public final V a(Object key) {
        return cache.get((K) key);
    }

    @SuppressWarnings("unchecked")
    public final V a(Object key, Object value) {
        return cache.put((K) key, (V) value);
    }

    protected int b(K key, V value) {
        return 1;
    }
}
