// Stand-in for Jetpack Compose's packing of two floats in a long (DpSize and Size), under the names the
// code's outlined helpers use (pack, and its shrunk name a).
package packing;

public final class OffsetPacking {
    private OffsetPacking() {
    }

    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }

    public static long a(float first, float second) {
        return pack(first, second);
    }
}
