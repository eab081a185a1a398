// Stand-in for Glide's CachedHashCodeArrayMap (shrunk name b_2): a map kept in insertion order with its size
// in e, h(i) the key and l(i) the value at an index (shrunk names).
package oc;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * hashCode is recomputed on each call; Glide's CachedHashCodeArrayMap caches it.
 */
public final class b_2<K, V> extends AbstractMap<K, V> {

    private final ArrayList<K> keys = new ArrayList<>();
    private final ArrayList<V> values = new ArrayList<>();
    public int e;

    public K h(int index) {
        return keys.get(index);
    }

    public V l(int index) {
        return values.get(index);
    }

    @Override
    public V put(K key, V value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        // New keys go last, so indexes follow insertion order; androidx ArrayMap orders entries by
        // key hash code.
        keys.add(key);
        values.add(value);
        e = keys.size();
        return null;
    }

    @Override
    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    @Override
    public V get(Object key) {
        int index = keys.indexOf(key);
        return index >= 0 ? values.get(index) : null;
    }

    @Override
    public V remove(Object key) {
        int index = keys.indexOf(key);
        if (index < 0) {
            return null;
        }
        keys.remove(index);
        e = keys.size();
        return values.remove(index);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return new Iterator<Map.Entry<K, V>>() {
                    int next;

                    @Override
                    public boolean hasNext() {
                        return next < keys.size();
                    }

                    @Override
                    public Map.Entry<K, V> next() {
                        int index = next++;
                        return new SimpleImmutableEntry<>(keys.get(index), values.get(index));
                    }
                };
            }

            @Override
            public int size() {
                return keys.size();
            }
        };
    }
}
