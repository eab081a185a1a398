/*
 * Resumes a movie row's playback once an AppLovin MAX interstitial goes away. When the ad is
 * hidden, or fails to display, the row plays its stored media item and the adapter's shared
 * interstitial starts loading the next ad.
 */
package app.ads.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import content.MediaItem;

public final class AppLovinAdHiddenListener implements MaxAdListener {
    public final MovieListAdapter2.MovieViewHolder holder;
    public final MediaItem video;

    public AppLovinAdHiddenListener(MovieListAdapter2.MovieViewHolder viewHolder, MediaItem directMovie) {
        this.holder = viewHolder;
        this.video = directMovie;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // A display failure takes the same path as a hidden ad, so the user still reaches playback
        // and the next ad still loads.
        onAdHidden(maxAd);
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        this.holder.onPlayMedia(this.video);
        this.holder.outer.maxInterstitialAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }
}
