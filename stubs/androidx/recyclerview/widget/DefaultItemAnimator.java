// Stand-in for AndroidX's DefaultItemAnimator (an AAR): rows change at once here.
package androidx.recyclerview.widget;

/**
 * Adds nothing to ItemAnimator.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
