// Stand-in for WorkManager's ListenableWorker (shrunk name l_2): its Result (a_2) and the retry result
// (a_2.b_2), which the app's outlined runnable androidx.room.n_2 builds.
package androidx.work;

public abstract class l_2 {

    public abstract static class a_2 {

        /** The result that asks for the work to run again. */
        public static final class b_2 extends a_2 {
        }
    }
}
