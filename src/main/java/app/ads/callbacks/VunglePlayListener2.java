/*
 * Continues an episode click after a Vungle ad. Only the three-argument onAdEnd opens the episode,
 * calling the holder's onEpisodeClick with the episode, position and context captured at
 * construction. Every other callback, including the one-argument onAdEnd and onError, has an empty
 * body.
 */
package app.ads.callbacks;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

public final class VunglePlayListener2 implements PlayAdCallback {
    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    public final EpisodesAdapter.EpisodeViewHolder episodeViewHolder;

    public final Episode episode;

    public final int position;

    public final Context context;

    public VunglePlayListener2(int position, Context context, Episode episode, EpisodesAdapter.EpisodeViewHolder episodeViewHolder) {
        this.episodeViewHolder = episodeViewHolder;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    /**
     * completed and isCtaClicked are not read, so the episode opens whether the ad was watched
     * through or cut short.
     */
    @Override
    public final void onAdEnd(String str, boolean completed, boolean isCtaClicked) {
        this.episodeViewHolder.onEpisodeClick(this.episode, this.position, this.context);
    }

    /**
     * With an empty body, a playback error does not open the episode from this listener.
     */
    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
