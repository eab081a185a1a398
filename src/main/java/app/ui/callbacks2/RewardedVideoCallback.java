/*
 * Resumes playback once a rewarded video finishes. For the media type serie it asks the holder to
 * play or show options for the stored episode at its index; for any other type it asks the holder
 * to fetch links. Every other callback does nothing.
 */
package app.ui.callbacks2;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode2;

public final class RewardedVideoCallback implements RewardedVideoCallbacks {
    public final EpisodesAdapter.EpisodeViewHolder listener;
    public final String mediaType;
    public final Episode2 media;
    public final int episodeIndex;

    public RewardedVideoCallback(int episodeIndex, Episode2 media, EpisodesAdapter.EpisodeViewHolder holder, String mediaType) {
        this.listener = holder;
        this.mediaType = mediaType;
        this.media = media;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        // The match is exact and case-sensitive, and a null mediaType throws NullPointerException.
        if (mediaType.equals("serie")) {
            listener.playOrShowOptions(media, episodeIndex);
        } else {
            listener.fetchLinks(media);
        }
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }
}
