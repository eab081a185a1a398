/*
 * Starts the stored channel through LiveTvAdapter.startPlayback when an Appnext ad closes, using
 * the adapter reached from the row's view holder.
 */
package app.ads.callbacks;

import com.appnext.core.callbacks.OnAdClosed;

import content.MediaItem;

public final class AppnextCloseListener2 implements OnAdClosed {

    public final LiveTvAdapter.LiveTvViewHolder holder;
    public final MediaItem channel;

    public AppnextCloseListener2(LiveTvAdapter.LiveTvViewHolder holder2, MediaItem channel2) {
        this.holder = holder2;
        this.channel = channel2;
    }

    public final void onAdClosed() {
        LiveTvAdapter.startPlayback(this.holder.adapter, this.channel);
    }
}
