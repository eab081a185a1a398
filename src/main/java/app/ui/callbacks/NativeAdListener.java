/*
 * Receives AppLovin MAX native ad callbacks for the anime home screen and places each loaded ad
 * view into the fragment's ad container. Load failures and clicks are ignored.
 */
package app.ui.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {
    /**
     * Fragment holding the current ad, the ad loader and the container view.
     */
    public final AnimeFragment owner;

    public NativeAdListener(AnimeFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // Release the previously shown ad before replacing it.
        if (owner.nativeAd != null) {
            owner.nativeAdLoader.destroy(owner.nativeAd);
        }
        // The new ad is stored so that the next load can destroy it. The container is emptied
        // before the new view is added, so only one ad view is shown at a time.
        owner.nativeAd = maxAd;
        owner.binding.nativeAdContainer.removeAllViews();
        owner.binding.nativeAdContainer.addView(maxNativeAdView);
    }

    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {

    }
}
