// Stand-in for Room's InvalidationTracker (room-runtime, an AAR): LiveData made by createLiveData
// runs its query on a background thread while it has active observers, and runs it again each time
// a write names one of its tables through notifyObserversByTableNames.
package androidx.room;

import androidx.lifecycle.LiveData;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InvalidationTracker {
    private static final ExecutorService QUERIES = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "room-query");
        thread.setDaemon(true);
        return thread;
    });

    private final Set<TrackingLiveData<?>> active = new CopyOnWriteArraySet<>();

    /**
     * inTransaction is ignored here; Room runs the query inside a transaction when it is true.
     */
    public <T> LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        return new TrackingLiveData<>(new HashSet<>(Arrays.asList(tableNames)), computeFunction);
    }

    public void notifyObserversByTableNames(String... tables) {
        for (TrackingLiveData<?> liveData : active) {
            for (String table : tables) {
                if (liveData.tables.contains(table)) {
                    liveData.refresh();
                    break;
                }
            }
        }
    }

    private final class TrackingLiveData<T> extends LiveData<T> {
        final Set<String> tables;
        private final Callable<T> compute;

        TrackingLiveData(Set<String> tables, Callable<T> compute) {
            this.tables = tables;
            this.compute = compute;
        }

        @Override
        protected void onActive() {
            // Each activation queries again here; Room's LiveData re-queries on activation only if
            // a table changed.
            active.add(this);
            refresh();
        }

        @Override
        protected void onInactive() {
            active.remove(this);
        }

        void refresh() {
            QUERIES.execute(() -> {
                try {
                    postValue(compute.call());
                } catch (Exception e) {
                    throw new RuntimeException("Exception while computing database live data.", e);
                }
            });
        }
    }
}
