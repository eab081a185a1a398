/*
 * Plays a movie-list item after an IronSource interstitial. The ad is shown as soon as it is
 * ready, on the placement from the adapter's settings, and closing it starts the item through
 * MovieListAdapter.startMoviePlayback.
 */
package app.ads.callbacks;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import content.MediaItem;

public final class IronSourceInterstitialListener2 implements LevelPlayInterstitialListener {
    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    /**
     * Load failure and show failure have empty bodies, so in this listener only onAdClosed starts
     * the item.
     */
    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    public final MovieListAdapter adapter;

    public final MediaItem mediaItem;

    public IronSourceInterstitialListener2(MovieListAdapter movieListAdapter, MediaItem mediaItem) {
        this.adapter = movieListAdapter;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        MovieListAdapter.startMoviePlayback(this.adapter, this.mediaItem);
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The placement is read from settings at show time, so a changed setting applies to the
        // next ad.
        IronSource.showInterstitial(this.adapter.appConfig.getSettings().getIronsourceInterstitialPlacement());
    }
}
