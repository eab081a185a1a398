/*
 * Passes the holder, item and kind to LongPressToastListener's four-argument constructor with true
 * as the extra flag, and adds nothing else.
 */
package app.ui.callbacks2;

import androidx.recyclerview.widget.RecyclerView;

import content.MediaItem;

/**
 * A long press on a title's card in a home row shows the title's name (LongPressToastListener;
 * kind names the row it was made for).
 */
public final class ReviewSubmitObserverNoScore extends LongPressToastListener {
    public ReviewSubmitObserverNoScore(RecyclerView.ViewHolder holder, MediaItem item, int kind) {
        super(holder, item, kind, true);
    }
}
