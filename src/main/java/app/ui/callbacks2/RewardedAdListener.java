/*
 * Listens to a MAX rewarded ad for one episode and acts only when the rewarded video completes, by
 * calling onEpisodeUnlocked on the handler with the stored episode and position. Every other
 * callback, including onUserRewarded, does nothing.
 */
package app.ui.callbacks2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode2;

public final class RewardedAdListener implements MaxRewardedAdListener {

    public final AdLoadController.AdLoadHandler owner;
    public final Episode2 item;
    /**
     * Passed back unchanged to onEpisodeUnlocked together with the item.
     */
    public final int position;

    public RewardedAdListener(AdLoadController.AdLoadHandler h, Episode2 item, int index) {
        this.owner = h;
        this.item = item;
        this.position = index;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adNetworkName, MaxError error) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {

     }

     @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        // Unlocking follows video completion, not the separate onUserRewarded callback, which is
        // empty here.
        this.owner.onEpisodeUnlocked(this.item, this.position);
    }
}
