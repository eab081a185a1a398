/*
 * Plays a media item after an IronSource interstitial. When the ad is ready it is shown at the
 * placement named in the app settings, and closing it calls the presenter's playMedia with the
 * stored item.
 */
package app.ads.callbacks;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import content.MediaItem;

public final class InterstitialAdListener2 implements LevelPlayInterstitialListener {
    public final MoviePresenter owner;
    public final MediaItem item;

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        this.owner.playMedia(this.item);
    }

    /**
     * A failed load or show is ignored, so in this listener playMedia runs only after the ad
     * closes.
     */
    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial(this.owner.appConfig.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    public InterstitialAdListener2(MoviePresenter moviePresenter, MediaItem mediaItem) {
        this.owner = moviePresenter;
        this.item = mediaItem;
    }
}
