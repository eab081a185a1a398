package app.ads.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import content.MediaItem;

/**
 * Live TV counterpart of the movie listener: the channel starts when the interstitial is hidden,
 * or when it fails to display.
 */
public final class AppLovinRefreshListener implements MaxAdListener {
    public final LiveTvAdapter.LiveTvViewHolder holder;
    public final MediaItem channel;

    public AppLovinRefreshListener(LiveTvAdapter.LiveTvViewHolder holder, MediaItem channel) {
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
        LiveTvAdapter.startPlayback(this.holder.adapter, this.channel);
        // Reloads the adapter's shared applovinAd so the next channel click has an ad ready.
        this.holder.adapter.applovinAd.loadAd();
    }

    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        onAdHidden(ad);
    }
}
