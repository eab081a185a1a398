/*
 * Waits for an ironSource LevelPlay rewarded video to grant its reward, then carries on with the
 * episode action this listener was built for. Only onAdRewarded acts, so a closed, failed or
 * unavailable ad leaves the episode untouched.
 */
package app.ui.callbacks2;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Episode2;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final EpisodeAdapter.EpisodeViewHolder callback;
    public final String type;
    public final Episode2 item;
    public final int position;

    public LevelPlayRewardListener(int position, Episode2 episode, EpisodeAdapter.EpisodeViewHolder episodeViewHolder, String type) {
        this.callback = episodeViewHolder;
        this.type = type;
        this.item = episode;
        this.position = position;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // "serie" goes to playOrShowOptions together with the stored position; every other type,
        // for example "anime", calls fetchLinks with only the episode. A null type throws
        // NullPointerException at this equals call.
        boolean equals = this.type.equals("serie");
        Episode2 episode = this.item;
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.callback;
        if (equals) {
            episodeViewHolder.playOrShowOptions(episode, this.position);
        } else {
            episodeViewHolder.fetchLinks(episode);
        }
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
