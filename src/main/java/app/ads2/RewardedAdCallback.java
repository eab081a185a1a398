/*
 * Ties an AppLovin MAX rewarded ad to playback. When the video completes, it grants the reward for
 * the stored media and then requests the next rewarded ad.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import content.MediaInfo2;

public final class RewardedAdCallback implements MaxRewardedAdListener {
    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onUserRewarded(MaxAd ad,  MaxReward reward) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        AdSourceHelper.CastPlayerFragmentAdapter adapter=owner;
        MediaInfo2 source=callback;
        // Granting comes before reloading, so playback starts from this ad's completion even if
        // the new load later fails.
        adapter.onRewardGranted(source);
        // Reloading on the shared helper ad object keeps one loaded for the next reward.
        adapter.helper.maxRewardedAd.loadAd();
    }

    public final AdSourceHelper.CastPlayerFragmentAdapter owner;
    public final MediaInfo2 callback;

    public RewardedAdCallback(AdSourceHelper.CastPlayerFragmentAdapter owner, MediaInfo2 callback)
    {
        this.owner = owner;
        this.callback = callback;
    }
}
