// Stand-in for Guava's AbstractFuture as repackaged by WorkManager (shrunk name a_2): its state (c) and
// the cancelled state's type (b_2), which the app's outlined runnable androidx.room.p_2 reads.
package n6;

public class a_2 {
    public volatile Object c;

    /** The state of a cancelled future. */
    public static final class b_2 {
    }
}
