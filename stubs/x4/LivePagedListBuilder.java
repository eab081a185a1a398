// Stand-in for AndroidX Paging 2's LivePagedListBuilder (paging-runtime, an AAR): gives a LiveData
// of PagedList (a0_2). When the LiveData first gets an active observer it has the factory build a
// source, builds the list on it, starts the first page's load and sets the list as its value.
package x4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class LivePagedListBuilder<K, V> {
    private final d_2.b_2<K, V> factory;
    private final int pageSize;

    public LivePagedListBuilder(d_2.b_2<K, V> dataSourceFactory, int pageSize) {
        if (pageSize <= 0) {
            throw new IllegalArgumentException("Page size must be a positive number");
        }
        this.factory = dataSourceFactory;
        this.pageSize = pageSize;
    }

    public LiveData<a0_2<V>> build() {
        return new MutableLiveData<a0_2<V>>() {
            private boolean built;

            @Override
            protected void onActive() {
                // Built once: unlike LivePagedListBuilder, a source's invalidation never yields a
                // new list here.
                if (built) {
                    return;
                }
                built = true;
                d_2<K, V> source = factory.create();
                // The library also takes positional and item-keyed sources.
                if (!(source instanceof x_2)) {
                    throw new IllegalArgumentException("Only page-keyed sources are supported: " + source);
                }
                a0_2<V> list = new a0_2<>((x_2<?, V>) source, pageSize);
                list.loadInitial();
                setValue(list);
            }
        };
    }
}
