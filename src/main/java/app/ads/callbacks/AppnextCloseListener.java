/*
 * Opens an episode once the Appnext interstitial shown for it is closed. It uses the episode,
 * position and context captured when the listener was built.
 */
package app.ads.callbacks;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.Episode;

public final class AppnextCloseListener implements OnAdClosed {
    @Override
    public final void onAdClosed() {
        // The holder's onItemClick runs from the close event, so the episode does not open while
        // the ad is still on screen.
        this.episodeViewHolder.onItemClick(this.episode, this.position, this.context);
    }

    public final EpisodeAdapter.EpisodeViewHolder episodeViewHolder;

    public final Episode episode;

    public final int position;

    public final Context context;

    public AppnextCloseListener(int position, Context context, Episode episode, EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.episodeViewHolder = episodeViewHolder;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }
}
