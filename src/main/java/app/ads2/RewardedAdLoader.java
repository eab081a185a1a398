/*
 * Stores the result of a rewarded ad load in the helper shared through the adapter: the loaded ad
 * on success and null on failure. The helper's field therefore reflects the latest load attempt.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final CastPlayerFragmentAdapter adapter;

    public RewardedAdLoader(CastPlayerFragmentAdapter castPlayerFragmentAdapter) {
        this.adapter = castPlayerFragmentAdapter;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdSourceHelper adSourceHelper = this.adapter.helper;
        // A failure overwrites any earlier ad, so an older one is not kept after a failed load.
        adSourceHelper.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        CastPlayerFragmentAdapter castPlayerFragmentAdapter = this.adapter;
        AdSourceHelper adSourceHelper = castPlayerFragmentAdapter.helper;
        // Replaces whatever the helper held, so the newest loaded ad is the one shown next.
        adSourceHelper.rewardedAd = rewardedAd;
    }
}
