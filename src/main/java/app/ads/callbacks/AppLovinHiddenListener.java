/*
 * Reacts to an AppLovin MAX interstitial for one genre row. When the ad is hidden, it calls
 * openMedia with the stored item on the row's outer adapter, then calls loadAd on that adapter's
 * maxInterstitialAd. The other five callbacks are empty, so a failed load or display never reaches
 * openMedia here.
 */
package app.ads.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import content.MediaItem;

public final class AppLovinHiddenListener implements MaxAdListener {
    public final GenresAdapter.GenreViewHolder owner;
    public final MediaItem item;

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        GenresAdapter.GenreViewHolder genreViewHolder = this.owner;
        genreViewHolder.this$0.openMedia(this.item);
        genreViewHolder.this$0.maxInterstitialAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    public AppLovinHiddenListener(GenresAdapter.GenreViewHolder genreViewHolder, MediaItem mediaItem) {
        this.owner = genreViewHolder;
        this.item = mediaItem;
    }
}
