// Stand-in for WorkManager's Data (shrunk name e_2): the empty data (c) that a work's progress
// defaults to.
package androidx.work;

/**
 * Holds no key-value pairs, unlike WorkManager's Data, which stores them.
 */
public final class e_2 {
    public static final e_2 c = new e_2();
}
