/*
 * Continues the episode tap that triggered an ad, once that ad closes, using the holder, episode
 * and row index captured at construction. When showAd is true, the holder shows its stream options
 * for that episode and index; otherwise the adapter's static episode-click handler runs for the
 * episode.
 */
package app.seasons;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.Episode;

public final class AdClosedListener implements OnAdClosed {
    public final SeasonAdapter.EpisodeHolder callback;
    public final int index;
    public final Episode media;
    public final boolean showAd;

    public AdClosedListener(SeasonAdapter.EpisodeHolder episodeHolder, boolean showAd, Episode episode, int index) {
        this.callback = episodeHolder;
        this.showAd = showAd;
        this.media = episode;
        this.index = index;
    }

    @Override
    public final void onAdClosed() {
        SeasonAdapter.EpisodeHolder episodeHolder = this.callback;
        boolean showAd = this.showAd;
        Episode episode = this.media;
        if (showAd) {
            episodeHolder.showStreamOptions(episode, this.index);
        } else {
            SeasonAdapter.onEpisodeClicked(episodeHolder.seasonAdapter, episode);
        }
    }
}
