// Stand-in for WorkManager's ConstraintTrackingWorker: its lock (d), its constraints-changed flag (e) and
// its result future (f, set (h) or made to follow another future (j)), which the app's outlined runnable
// androidx.room.n_2 reads.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker {
    public final Object d = new Object();
    public volatile boolean e;
    public final ResultFuture f = new ResultFuture();

    /** The worker's result future. */
    public static class ResultFuture {
        public Object result;
        public ListenableFuture<?> source;

        /**
         * Always returns true and overwrites any earlier result, unlike WorkManager's
         * SettableFuture, whose set returns false once the future is done.
         */
        public boolean h(Object value) {
            result = value;
            return true;
        }

        public boolean j(ListenableFuture<?> future) {
            source = future;
            return true;
        }
    }
}
