/*
 * LevelPlay interstitial listener for a movie row. When an ad is ready, it shows it using the
 * interstitial placement from the adapter's settings. When the ad closes, the row plays the stored
 * media item. Load failures, show failures and other events are ignored.
 */
package app.ads.callbacks;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import content.MediaItem;

public final class IronSourceInterstitialListener4 implements LevelPlayInterstitialListener {

    public final MovieListAdapter2.MovieViewHolder holder;
    public final MediaItem video;

    public IronSourceInterstitialListener4(MovieListAdapter2.MovieViewHolder viewHolder, MediaItem directMovie) {
        this.holder = viewHolder;
        this.video = directMovie;
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        this.holder.onPlayMedia(this.video);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The placement name is read from the current settings at each ready event, so a settings
        // change applies to the next show.
        IronSource.showInterstitial(this.holder.outer.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }
}
