/*
 * Holds only the Direction enum; Sorting reverses its comparator when this is DESC.
 */
package sorting;

/**
 * The order a sort runs in.
 */
public final class Ordering {

    public enum Direction {
        ASC,
        DESC
    }

    private Ordering() {
    }
}
