/*
 * Load callback for a Google interstitial on an episode row. The loaded ad is shown on the player
 * activity and gets an InterstitialDismissCallback. On dismissal, that callback runs the row's
 * item click with this object's episode, position and context.
 */
package app.ads.callbacks;

import android.content.Context;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import episodes.Episode;

public final class GoogleInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EpisodeAdapter.EpisodeViewHolder handler;
    public final Context context;
    public final Episode item;
    public final int position;

    public GoogleInterstitialLoadCallback(int position, Context context, Episode movieItem, EpisodeAdapter.EpisodeViewHolder videoServerAdapter) {
        this.handler = videoServerAdapter;
        this.context = context;
        this.item = movieItem;
        this.position = position;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        // The dismiss callback keeps a reference to this object and reads its handler, item,
        // position and context when the ad closes.
        interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
