/*
 * Holds one shared, mutable int array with a single id.
 */
package resources;

public final class CompactViewIds {
    public static final int[] compactActionIds =
            new int[]{2130970183};

}
