/*
 * Long-press listener that shows a short toast with the item's title, or its name when byName is
 * set, using the row's view context. Only the protected constructor can set byName.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import content.MediaItem;

/**
 * A long press on a title's card in a home row shows the title's title, or its name for the rows
 * that show names (kind names the row it was made for).
 */
public class LongPressToastListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final MediaItem item;
    public final int kind;
    private final boolean byName;

    public LongPressToastListener(RecyclerView.ViewHolder holder, MediaItem item, int kind) {
        this(holder, item, kind, false);
    }

    /**
     * Protected, so only subclasses such as ItemActionLongClickListener can choose byName; the
     * public constructor always uses the title.
     */
    protected LongPressToastListener(RecyclerView.ViewHolder holder, MediaItem item, int kind, boolean byName) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
        this.byName = byName;
    }

    @Override
    public boolean onLongClick(View view) {
        String label = byName ? item.getName() : item.getTitle();
        // Concatenating with an empty string turns a null label into the text "null" instead of
        // throwing.
        Toast.makeText(holder.itemView.getContext(), "" + label, Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed, so other long-click handling on the
        // view still runs.
        return false;
    }
}
