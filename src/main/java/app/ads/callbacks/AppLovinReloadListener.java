/*
 * Holds a movie row's view holder and item. Only onAdHidden and onAdDisplayFailed react; the other
 * four MaxAdListener methods do nothing.
 */
package app.ads.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import content.MediaItem;

/**
 * Used on movie rows: playback starts when the interstitial is hidden, or when it fails to
 * display.
 */
public final class AppLovinReloadListener implements MaxAdListener {


    public final MovieListAdapter.MovieViewHolder holder;
    public final MediaItem channel;

    public AppLovinReloadListener(MovieListAdapter.MovieViewHolder holder, MediaItem channel) {
        this.holder = holder;
        this.channel = channel;
    }

    public final void onAdLoaded(MaxAd ad) {
    }

    public final void onAdDisplayed(MaxAd ad) {
    }

    public final void onAdClicked(MaxAd ad) {
    }

    public final void onAdHidden(MaxAd maxAd) {
        MovieListAdapter.startPlayback(this.holder.adapter, this.channel);
        // Reloads the adapter's shared applovinInterstitial after playback starts, so a later
        // click can show a new ad; onAdLoadFailed ignores a failed reload.
        this.holder.adapter.applovinInterstitial.loadAd();
    }

    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Sends a display failure through onAdHidden, so playback and the reload still happen.
        onAdHidden(ad);
    }
}
