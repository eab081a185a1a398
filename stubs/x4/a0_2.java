// Stand-in for AndroidX Paging 2's PagedList (paging-common, an AAR; shrunk name a0_2): the items
// a PageKeyedDataSource has loaded so far. It starts with the first page (loadInitial) and, as the
// adapter reads items near its end (or start), asks the source for the next (or previous) page
// and tells its callbacks where the new items went in.
package x4;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class a0_2<V> extends AbstractList<V> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Told where items went in. */
    public abstract static class Callback {
        /**
         * Only insertions are ever reported here, while the real PagedList.Callback also has
         * onChanged and onRemoved.
         */
        public abstract void onInserted(int position, int count);
    }

    private final x_2<Object, V> source;
    private final int prefetchDistance;
    private final List<V> items = new ArrayList<>();
    private final List<WeakReference<Callback>> callbacks = new ArrayList<>();
    private Object nextKey;
    private Object previousKey;
    private boolean initialLoaded;
    private boolean loadingAfter;
    private boolean loadingBefore;

    @SuppressWarnings("unchecked")
    a0_2(x_2<?, V> source, int prefetchDistance) {
        this.source = (x_2<Object, V>) source;
        this.prefetchDistance = prefetchDistance;
    }

    void loadInitial() {
        source.loadInitial(new x_2.c_2<>(), new z_2<>(this));
    }

    @Override
    public V get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        // Counts loaded items only, with no null placeholders such as a real PagedList with
        // placeholders enabled can have.
        return items.size();
    }

    /** The adapter read the item at index: loads the next or previous page when it is near. */
    public void loadAround(int index) {
        if (!initialLoaded) {
            return;
        }
        if (!loadingAfter && nextKey != null && index >= items.size() - prefetchDistance) {
            loadingAfter = true;
            // The source's loadAfter and loadBefore run on the thread that called loadAround,
            // unlike the real PagedList, which runs them on its fetch executor.
            source.loadAfter(new x_2.d_2<>(nextKey), new y_2<>(this, true));
        }
        if (!loadingBefore && previousKey != null && index < prefetchDistance) {
            loadingBefore = true;
            source.loadBefore(new x_2.d_2<>(previousKey), new y_2<>(this, false));
        }
    }

    /**
     * Results always go to the Android main thread, and run at once when already on it; the real
     * PagedList uses the notify executor given to its builder.
     */
    void deliver(Runnable result) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            result.run();
        } else {
            MAIN.post(result);
        }
    }

    void onInitialPage(List<V> data, Object next) {
        if (initialLoaded) {
            return;
        }
        initialLoaded = true;
        nextKey = next;
        previousKey = null;
        int start = items.size();
        if (data != null) {
            items.addAll(data);
        }
        notifyInserted(start, items.size() - start);
    }

    void onPage(boolean after, List<V> data, Object adjacentKey) {
        int count = data == null ? 0 : data.size();
        if (after) {
            loadingAfter = false;
            nextKey = adjacentKey;
            int start = items.size();
            if (count > 0) {
                items.addAll(data);
            }
            notifyInserted(start, count);
        } else {
            loadingBefore = false;
            previousKey = adjacentKey;
            if (count > 0) {
                items.addAll(0, data);
            }
            notifyInserted(0, count);
        }
    }

    public void addWeakCallback(Callback callback) {
        callbacks.add(new WeakReference<>(callback));
    }

    public void removeWeakCallback(Callback callback) {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            Callback current = callbacks.get(i).get();
            if (current == null || current == callback) {
                callbacks.remove(i);
            }
        }
    }

    private void notifyInserted(int position, int count) {
        if (count <= 0) {
            return;
        }
        for (WeakReference<Callback> reference : new ArrayList<>(callbacks)) {
            Callback callback = reference.get();
            if (callback != null) {
                callback.onInserted(position, count);
            }
        }
    }
}
