/*
 * Plays a live TV item after an IronSource LevelPlay interstitial: the ad is shown as soon as it
 * is ready, and closing it starts playback of the stored item through LiveTvAdapter.startPlayback.
 * Load failures, opening, show results and clicks are ignored.
 */
package app.ads.callbacks;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import content.MediaItem;

public final class IronSourceInterstitialListener3 implements LevelPlayInterstitialListener {

    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final MediaItem video;

    public IronSourceInterstitialListener3(LiveTvAdapter.LiveTvViewHolder owner, MediaItem video) {
        this.owner = owner;
        this.video = video;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The placement name is read from the adapter's settings at the moment the ad becomes
        // ready.
        IronSource.showInterstitial(owner.adapter.settings.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Within this listener, playback starts only here, so it waits until the user dismisses
        // the ad.
        LiveTvAdapter.startPlayback(owner.adapter, video);
    }
}
