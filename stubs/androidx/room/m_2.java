// Stand-in for Room's multi-instance invalidation client (shrunk name m_2): its tracker (b) with the
// observers it tells of changed tables (k), and the client's own observer type (a), which the app's
// outlined runnable androidx.room.n_2 walks.
package androidx.room;

import java.util.LinkedHashMap;
import java.util.Map;

public class m_2 {
    public final Tracker b = new Tracker();

    /** The client's own observer, which is not told of its own changes. */
    public static class a {
    }

    /** The invalidation tracker: each observer with its wrapper. */
    public static class Tracker {
        public final Map<Object, Wrapper> k = new LinkedHashMap<>();
    }

    /** An observer's wrapper: b tells the observer of the changed tables. */
    public static class Wrapper {
        /**
         * Empty here, so no observer is told of anything.
         */
        public void b(String[] tables) {
        }
    }
}
