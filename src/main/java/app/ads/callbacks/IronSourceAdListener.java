/*
 * Shows an ironSource LevelPlay interstitial and then opens an episode. When an interstitial
 * reports ready, it is shown at the placement named in the enclosing adapter's settings. When that
 * ad closes, the row's click handler opens the stored episode with its index and context. Show and
 * load failures are left empty, so after a failure this listener never opens the episode.
 */
package app.ads.callbacks;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import episodes.Episode;

public final class IronSourceAdListener implements LevelPlayInterstitialListener {

    public final EpisodeAdapter.EpisodeViewHolder listener;
    public final Episode media;
    public final int index;
    public final Context context;

    public IronSourceAdListener(int index, Context context, Episode media, EpisodeAdapter.EpisodeViewHolder listener) {
        this.listener = listener;
        this.media = media;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

        listener.onItemClick(media, index, context);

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
    public void onAdReady(AdInfo adInfo) {
        // The placement is read from settings at the moment the ad becomes ready, not when this
        // listener is built.
        IronSource.showInterstitial(listener.outer().prefs.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }
}
