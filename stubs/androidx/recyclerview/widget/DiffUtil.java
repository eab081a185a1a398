// Stand-in for AndroidX's DiffUtil (an AAR): holds the item comparison that list adapters use.
package androidx.recyclerview.widget;

/**
 * Only ItemCallback is here; no diff is computed.
 */
public class DiffUtil {
    private DiffUtil() {
    }

    /** Tells whether two items are the same entry and whether their contents match. */
    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);
    }
}
