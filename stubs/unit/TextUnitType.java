// Stand-in for Jetpack Compose's TextUnitType, under the name the code's outlined helpers use.
package unit;

public final class TextUnitType {
    private TextUnitType() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
