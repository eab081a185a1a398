// Stand-in for AndroidX's MediatorLiveData (lifecycle-livedata, an AAR; shrunk name o0_2): a
// MutableLiveData that follows other LiveData sources while it has active observers. The code
// hands one to a payment sheet lambda; h1_2 (Transformations) builds on it.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * addSource and removeSource, which are public in AndroidX, are package-private here. Sources are
 * observed only while this has active observers.
 */
public class o0_2<T> extends MutableLiveData<T> {
    private final Map<LiveData<?>, Source<?>> sources = new LinkedHashMap<>();

    private static final class Source<V> implements Observer<V> {
        final LiveData<V> liveData;
        final Observer<? super V> observer;
        boolean plugged;

        Source(LiveData<V> liveData, Observer<? super V> observer) {
            this.liveData = liveData;
            this.observer = observer;
        }

        void plug() {
            if (!plugged) {
                plugged = true;
                liveData.observeForever(this);
            }
        }

        void unplug() {
            if (plugged) {
                plugged = false;
                liveData.removeObserver(this);
            }
        }

        /**
         * Forwards every call, so each re-plug delivers the source's current value again.
         * AndroidX's Source instead skips a version it has already passed on.
         */
        @Override
        public void onChanged(V value) {
            observer.onChanged(value);
        }
    }

    <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        Source<S> entry = new Source<>(source, onChanged);
        Source<?> existing = sources.get(source);
        if (existing != null) {
            if (existing.observer != onChanged) {
                throw new IllegalArgumentException("This source was already added with the different observer");
            }
            return;
        }
        sources.put(source, entry);
        if (hasActiveObservers()) {
            entry.plug();
        }
    }

    <S> void removeSource(LiveData<S> source) {
        Source<?> entry = sources.remove(source);
        if (entry != null) {
            entry.unplug();
        }
    }

    @Override
    protected void onActive() {
        for (Source<?> entry : sources.values().toArray(new Source<?>[0])) {
            entry.plug();
        }
    }

    @Override
    protected void onInactive() {
        for (Source<?> entry : sources.values().toArray(new Source<?>[0])) {
            entry.unplug();
        }
    }
}
