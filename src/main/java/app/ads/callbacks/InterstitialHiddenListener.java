/*
 * Ties an AppLovin interstitial to one episode row, and only the hidden callback acts. When the ad
 * is dismissed, the row's click handler opens the stored episode with its index and context. Then
 * the enclosing adapter's interstitial starts loading again. Load or display failures run empty
 * callbacks, so this listener does not open the episode in those cases.
 */
package app.ads.callbacks;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import episodes.Episode;

public final class InterstitialHiddenListener implements MaxAdListener {

    public final EpisodeAdapter.EpisodeViewHolder listener;
    public final Episode media;
    public final int index;
    public final Context context;

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    public InterstitialHiddenListener(int index, Context context, Episode media, EpisodeAdapter.EpisodeViewHolder listener) {
        this.listener = listener;
        this.media = media;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

        listener.onItemClick(media, index, context);
        // The reload runs after the episode is opened and goes through outer() on the same holder,
        // so it reloads the interstitial held by that holder's adapter.
        listener.outer().maxInterstitial.loadAd();

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }
}
