/*
 * Keeps the home fragment's rewardedAd in line with the most recent load callback: it stores the
 * loaded ad, or sets the field to null when loading fails.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader2 extends RewardedAdLoadCallback {
    public final HomeFragment2.HomeFragmentTask owner;

    public RewardedAdLoader2(HomeFragment2.HomeFragmentTask homeFragmentTask) {
        this.owner = homeFragmentTask;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing on failure means an ad from an earlier load is not kept after a failed one.
        this.owner.homeFragment.rewardedAd = null;
        this.owner.homeFragment.getClass();
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        this.owner.homeFragment.getClass();
        this.owner.homeFragment.rewardedAd = rewardedAd;
    }
}
