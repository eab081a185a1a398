/*
 * Holds a media item, its row holder and a type string. When the Appnext ad closes, it passes the
 * item and the type to the holder's onRewardGranted.
 */
package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdClosed;

import content.MediaItem;

/**
 * Appnext's rewarded video that unlocks a featured title has closed: the title plays (type names
 * its kind).
 */
public final class AdClosedListener implements OnAdClosed {
    public final MediaItem item;
    public final CategoryAdapter.CategoryHolder holder;
    public final String type;

    public AdClosedListener(MediaItem item, CategoryAdapter.CategoryHolder holder, String type) {
        this.item = item;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onAdClosed() {
        // Runs on the close event itself, with no separate reward check made here.
        holder.onRewardGranted(item, type);
    }
}
