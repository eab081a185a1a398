// Stand-in for Jetpack Compose's Size (two pixel floats packed in a long), under the name the code's
// outlined helpers use.
package geometry;

public final class Offset {
    public static final Object stable = new Object();
    /** The unspecified size (both halves NaN). */
    public static final long unspecified = 0x7fc000007fc00000L;

    private Offset() {
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
