// Stand-in for Jetpack Compose's DpSize (two dp floats packed in a long), under the name the code's
// outlined helpers use.
package unit;

public final class DpSize {
    public static final Object stable = new Object();
    /** The unspecified size (both halves NaN). */
    public static final long unspecified = 0x7fc000007fc00000L;

    private DpSize() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
