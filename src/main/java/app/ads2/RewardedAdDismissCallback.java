/*
 * Keeps a Google rewarded ad ready in the helper the player adapter shares. When a shown ad is
 * dismissed, the helper's cached ad is cleared and a new one is requested with the rewarded unit
 * id from settings, and RewardedAdLoader stores the result back in the helper. When showing fails,
 * the cache is only cleared and no new request is made.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;

public final class RewardedAdDismissCallback extends FullScreenContentCallback {
    public final CastPlayerFragmentAdapter adapter;

    public RewardedAdDismissCallback(CastPlayerFragmentAdapter castPlayerFragmentAdapter) {
        this.adapter = castPlayerFragmentAdapter;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        CastPlayerFragmentAdapter castPlayerFragmentAdapter = this.adapter;
        // Cleared first, so the field stays null until RewardedAdLoader stores the replacement.
        castPlayerFragmentAdapter.helper.rewardedAd = null;
        RewardedAd.load(castPlayerFragmentAdapter.helper.context, castPlayerFragmentAdapter.helper.settings.getPrefs().getRewardedUnitId(), new AdRequest.Builder().build(), new RewardedAdLoader(castPlayerFragmentAdapter));
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No reload on this path, so the helper has no rewarded ad until something else loads one.
        this.adapter.helper.rewardedAd = null;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
    }
}
