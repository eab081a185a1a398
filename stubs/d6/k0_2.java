// Stand-in for WorkManager's WorkerWrapper (shrunk name k0_2): its result future (s), which the app's
// outlined runnable androidx.room.p_2 reads.
package d6;

public class k0_2 {
    public final n6.a_2 s = new n6.a_2();
}
