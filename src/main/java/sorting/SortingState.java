/*
 * A mutable holder: callers replace the whole Sorting through the public field.
 */
package sorting;

/**
 * The sort the download lists use now.
 */
public final class SortingState {

    public Sorting sorting;

    public SortingState(Sorting sorting) {
        this.sorting = sorting;
    }
}
