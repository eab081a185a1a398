/*
 * Implements each MaxAdViewAdListener callback with an empty body, so an ad view given this
 * listener ignores loads, displays, clicks, expansion, collapse and hiding.
 */
package app.core;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class EmptyMaxAdViewListener implements MaxAdViewAdListener {
    @Override public final void onAdLoaded(MaxAd ad) {}
    @Override public final void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    /**
     * Load failures are dropped as well, so nothing retries or reports from here.
     */
    @Override public final void onAdLoadFailed(String adUnitId, MaxError error) {}
    @Override public final void onAdClicked(MaxAd ad) {}
    @Override public final void onAdDisplayed(MaxAd ad) {}
    @Override public final void onAdExpanded(MaxAd ad) {}
    @Override public final void onAdCollapsed(MaxAd ad) {}
    @Override public final void onAdHidden(MaxAd ad) {}
}
