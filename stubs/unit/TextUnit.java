// Stand-in for Jetpack Compose's TextUnit (a type and a float packed in a long), under the name the code's
// outlined helpers use.
package unit;

public final class TextUnit {
    private TextUnit() {
    }

    /** The unit's type: the high bits of the packed value. */
    public static long type(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
