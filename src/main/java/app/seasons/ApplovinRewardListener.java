/*
 * Listener for an AppLovin MAX rewarded ad on SerieDetailsActivity, built with a watch-history
 * entry and the series to play. onUserRewarded calls playMedia with both. onAdHidden asks the
 * activity's maxRewardedAd to load again, so a later show has an ad ready. The remaining events
 * have empty bodies.
 */
package app.seasons;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import content.MediaInfo2;
import content.MediaItem;

/**
 * AppLovin's rewarded ad on the series screen: once the user is rewarded, the last-watched
 * episode plays. The ad is loaded again when it is hidden; other events change nothing.
 */
public final class ApplovinRewardListener implements MaxRewardedAdListener {
    public final MediaInfo2 history;
    public final MediaItem serie;
    public final SerieDetailsActivity activity;

    public ApplovinRewardListener(MediaInfo2 history, MediaItem serie, SerieDetailsActivity activity) {
        this.history = history;
        this.serie = serie;
        this.activity = activity;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        activity.playMedia(history, serie);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The reload follows every hide, whether or not the reward was given. A failed load is not
        // retried here, since onAdLoadFailed is empty.
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
