/*
 * Handles the lifecycle of a full-screen ad shown for a details screen. Dismissal and show failure
 * both clear the fragment's interstitialAd reference. Only dismissal then calls onAdClosed on the
 * owner, and the shown event does nothing.
 */
package app.ui.callbacks2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback3 extends FullScreenContentCallback {
    public final DetailsFragment.DetailPresenterHelper owner;

    public FullScreenAdCallback3(DetailsFragment.DetailPresenterHelper owner) {
        this.owner = owner;
    }

    public final void onAdDismissedFullScreenContent() {
        this.owner.fragment.interstitialAd = null;
        this.owner.onAdClosed();
    }

    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.fragment.interstitialAd = null;
    }

    public final void onAdShowedFullScreenContent() {
    }
}
