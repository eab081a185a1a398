/*
 * Facebook Audience Network listener for an episode row. It shows the interstitial it was given as
 * soon as that ad loads. When the user dismisses the ad, it calls the row's item-click handler
 * with the stored episode, position and context. Errors, clicks, display and impression events are
 * ignored.
 */
package app.ads.callbacks;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

public final class FacebookInterstitialCloseListener implements InterstitialAdListener {
    public final EpisodeAdapter.EpisodeViewHolder handler;
    public final InterstitialAd interstitial;
    public final Episode item;
    public final int position;
    public final Context context;

    public FacebookInterstitialCloseListener(EpisodeAdapter.EpisodeViewHolder videoServerAdapter, InterstitialAd interstitialAd, Episode movieItem, int position, Context context) {
        this.handler = videoServerAdapter;
        this.interstitial = interstitialAd;
        this.item = movieItem;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // show() is called on the instance held by this listener, not on the Ad argument, so the
        // listener must be attached to that same ad.
        this.interstitial.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.handler.onItemClick(this.item, this.position, this.context);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
