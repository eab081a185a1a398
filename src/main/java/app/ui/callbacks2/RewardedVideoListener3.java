/*
 * Plays an episode through the ad manager when an AppLovin MAX rewarded video completes. Every
 * other ad event, including the reward callback, does nothing.
 */
package app.ui.callbacks2;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode2;

public final class RewardedVideoListener3 implements MaxRewardedAdListener {

    public final ItemClickHandler.AdManager manager;
    public final Episode2 item;

    public RewardedVideoListener3(ItemClickHandler.AdManager manager, Episode2 item) {

        this.manager = manager;
        this.item = item;
    }

    /**
     * The reward is not checked. Playback is tied to completion in onRewardedVideoCompleted
     * instead.
     */
    @Override
    public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {

    }

    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdClicked(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {

    }


    @Override
    public void onRewardedVideoStarted(@NonNull MaxAd ad) {

    }

    /**
     * This is the only path to playback here, so a load failure, a display failure or a hidden ad
     * never starts the episode.
     */
    @Override
    public void onRewardedVideoCompleted(@NonNull MaxAd ad) {
        manager.playEpisode(item);
    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

    }



}
