/*
 * Receives the outcome of a rewarded ad load and stores it on the owning AnimeDetailsActivity.
 * After a successful load the activity's rewardedAd field holds the loaded ad; after a failed load
 * it holds null.
 */
package app.ui.dialogs;

import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class AnimeAdLoadCallback extends RewardedAdLoadCallback {
    public final AnimeDetailsActivity activity;

    public AnimeAdLoadCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        RewardedAd rewardedAd2 = rewardedAd;
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        animeDetailsActivity.getClass();
        animeDetailsActivity.rewardedAd = rewardedAd2;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // Clearing the field on failure replaces any previously stored ad with null rather than
        // keeping it.
        animeDetailsActivity.rewardedAd = null;
        animeDetailsActivity.getClass();
    }
}
