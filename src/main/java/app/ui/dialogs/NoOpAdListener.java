/*
 * Ignores each of the four Facebook Audience Network ad callbacks, so it can be passed where a
 * listener is required without reacting to clicks, loads, errors or impressions.
 */
package app.ui.dialogs;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class NoOpAdListener implements AdListener {
    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {}

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {}

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, AdError adError) {}

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {}
}
