/*
 * Drives a Facebook interstitial for an episode row: the stored ad is shown as soon as it loads,
 * and its dismissal calls the holder's onEpisodeClick with the stored item, position and context.
 * onError is empty, so if the ad fails this listener never reaches onEpisodeClick.
 */
package app.ads.callbacks;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

public final class FacebookInterstitialListener3 implements InterstitialAdListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final InterstitialAd ad;
    public final Episode item;
    public final int position;
    public final Context context;


    public FacebookInterstitialListener3(EpisodesAdapter.EpisodeViewHolder holder, InterstitialAd ad, Episode item, int position, Context context) {
        this.holder = holder;
        this.ad = ad;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the ad field, not the parameter, so this listener must be registered on that same
        // instance.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        holder.onEpisodeClick(item, position, context);
    }

    @Override
    public final void onInterstitialDisplayed(Ad displayedAd) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
