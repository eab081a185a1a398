/*
 * AppLovin MAX rewarded-ad listener that acts only when a rewarded video completes. It starts
 * loading the next ad and then grants the reward for the held media item through the activity.
 * Every other callback is empty.
 */
package app.streaming.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.prinerex.ui.streaming.StreamingetailsActivity;

import content.MediaItem;

public final class MaxRewardListener implements MaxRewardedAdListener {
    public MaxRewardListener(StreamingetailsActivity activity, MediaItem movie) {
        this.activity = activity;
        this.movie = movie;
    }

    public final StreamingetailsActivity activity;
    public final MediaItem movie;

    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    public final void onAdLoaded(MaxAd ad) {
    }

    public final void onAdHidden(MaxAd ad) {
    }

    public final void onAdDisplayFailed(MaxAd ad, MaxError errorState) {
    }

    public final void onAdDisplayed(MaxAd ad) {
    }

    public final void onAdClicked(MaxAd ad) {
    }

    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    public final void onRewardedVideoCompleted(MaxAd ad) {
        // Reloading first keeps an ad ready for the next request. The reward is tied to video
        // completion, not to onUserRewarded, which stays empty.
        this.activity.maxRewardedAd.loadAd();
        this.activity.onRewarded(movie);

    }

    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
