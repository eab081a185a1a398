/*
 * On completion it looks up the row's current position and removes the item at that position
 * through the holder. A failure is only logged with its message.
 */
package history;

import org.jetbrains.annotations.NotNull;

/**
 * Hears the end of a watch-history removal (ActionClickListener3 9): the list shows the history
 * again from the adapter's items.
 */
public final class HistoryRemoveCallback implements ii.j_2<Object> {
    public final HistoryAdapter.GenreConstants holder;

    public HistoryRemoveCallback(HistoryAdapter.GenreConstants holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete() {
        int position = holder.getAdapterPosition();
        // getAdapterPosition is -1 when the row has left the list, and the size check covers a
        // list that shrank meanwhile; in either case nothing is removed.
        if (position >= 0 && holder.outer.items != null && position < holder.outer.items.size()) {
            holder.remove(holder.outer.items.get(position));
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        dt.a_2.a.b("History entry not removed : %s", new Object[]{e.getMessage()});
    }
}
