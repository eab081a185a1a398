/*
 * Adds no behaviour to LongPressToastListener; holder, item and kind pass to it unchanged.
 */
package app.ui.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import content.MediaItem;

/**
 * A long press on a title's card in a home row shows the title's title (LongPressToastListener;
 * kind names the row it was made for).
 */
public final class AnimeLongClickListener extends LongPressToastListener {
    public AnimeLongClickListener(RecyclerView.ViewHolder holder, MediaItem item, int kind) {
        super(holder, item, kind);
    }
}
