// Stand-in for AndroidX Paging 2's PageKeyedDataSource (paging-common, an AAR; shrunk name x_2):
// a source that loads pages by key. The list calls loadInitial (e) for the first page, loadAfter
// (c) with the next page's key as the reader nears the end, and loadBefore (d) with the previous
// page's key near the start; a source overrides one name of each. The callbacks take the page and
// the key of the page next to it (a or onResult).
package x4;

import java.util.List;

public abstract class x_2<K, V> extends x4.d_2<K, V> {

    /** Params of the first load. */
    public static class c_2<K> {
        /**
         * Carries nothing, unlike the real LoadInitialParams with requestedLoadSize and
         * placeholdersEnabled.
         */
        c_2() {
        }
    }

    /** Params of a later load: the key of the page to load, as a and as key. */
    public static class d_2<K> {
        public final K a;
        public final K key;

        d_2(K key) {
            this.a = key;
            this.key = key;
        }
    }

    /** Takes a later page and the key of the page beyond it (null when there is none). */
    public abstract static class a_2<K, V> {
        public abstract void a(K adjacentPageKey, List<V> data);

        /**
         * Takes the key before the data, the reverse of the real LoadCallback.onResult(data,
         * adjacentPageKey).
         */
        public void onResult(K adjacentPageKey, List<V> data) {
            a(adjacentPageKey, data);
        }
    }

    /** Takes the first page and the key of the page after it (null when there is none). */
    public abstract static class b_2<K, V> {
        public abstract void a(List<V> data, K nextPageKey);

        /**
         * Takes no previous-page key, unlike the real LoadInitialCallback.onResult(data,
         * previousPageKey, nextPageKey), so a list built here never loads before its first page.
         */
        public void onResult(List<V> data, K nextPageKey) {
            a(data, nextPageKey);
        }
    }

    public void loadInitial(c_2<K> params, z_2<K, V> callback) {
        e(params, callback);
    }

    public void loadAfter(d_2<K> params, y_2<K, V> callback) {
        c(params, callback);
    }

    public void loadBefore(d_2<K> params, y_2<K, V> callback) {
        d(params, callback);
    }

    public void e(c_2<K> params, z_2<K, V> callback) {
        throw new UnsupportedOperationException(getClass().getName() + " overrides neither e nor loadInitial");
    }

    public void c(d_2<K> params, y_2<K, V> callback) {
        throw new UnsupportedOperationException(getClass().getName() + " overrides neither c nor loadAfter");
    }

    public void d(d_2<K> params, y_2<K, V> callback) {
        throw new UnsupportedOperationException(getClass().getName() + " overrides neither d nor loadBefore");
    }
}
