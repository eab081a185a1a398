/*
 * Full-screen content callback for the navigation row's interstitial. Whether the ad is dismissed
 * or fails to show, it sets the outer adapter's interstitialAd to null, so that field no longer
 * holds the used ad.
 */
package app.ui.callbacks2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final NavigationAdapter.NavigationConstants owner;

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    public FullScreenAdCallback(NavigationAdapter.NavigationConstants navigationConstants) {
        this.owner = navigationConstants;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        NavigationAdapter.NavigationConstants navigationConstants = this.owner;
        // The field is cleared before onAdDismissed runs, so that code already sees no stored
        // interstitial. Only dismissal continues the row's flow; a failure to show does not.
        navigationConstants.this$0.interstitialAd = null;
        navigationConstants.onAdDismissed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.this$0.interstitialAd = null;
    }
}
