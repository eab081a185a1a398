/*
 * Listens to a rewarded ad shown for one episode and acts only when the rewarded video completes.
 * Every other callback is empty, so load or display failures do nothing here. On completion it
 * calls either the holder's rewarded-stream handler or the adapter's rewarded-episode handler,
 * chosen by a flag fixed at construction, and then asks the adapter's shared rewarded ad to load
 * again.
 */
package app.ui.dialogs;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

public final class RewardedAdListener
    implements MaxRewardedAdListener {

    /**
     * Position passed only to the stream path; the episode path does not use it.
     */
    public final int index;
    public final EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder;
    /**
     * true selects handleRewardedStream on the holder; false selects the static
     * EpisodeAdapter.handleRewardedEpisode.
     */
    public final boolean rewardStatus;
    public final Episode episode;

    public RewardedAdListener(EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder, boolean rewardStatus, Episode episode, int index) {
        this.episodeAdapterHolder = episodeAdapterHolder;
        this.rewardStatus = rewardStatus;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        boolean userRewardStatus = this.rewardStatus;
        Episode episode = this.episode;
        EpisodeAdapter.EpisodeAdapterHolder adapterHolder = this.episodeAdapterHolder;
        if(userRewardStatus) {
            adapterHolder.handleRewardedStream(episode, this.index);
        } else {
            EpisodeAdapter.handleRewardedEpisode(adapterHolder.adapter, episode);
        }
        // The reload runs on both paths, so the shared ad object is requested again after every
        // completed video.
        adapterHolder.adapter.maxRewardedAd.loadAd();
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    /**
     * Nothing happens on the reward callback itself; the action is tied to video completion
     * instead.
     */
    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
