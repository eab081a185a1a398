package app.ads.callbacks;

import android.content.Context;

import episodes.Episode;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the interstitial as soon as it loads. If it fails to load, the episode plays at once;
 * otherwise it plays after the ad is shown and dismissed.
 */
public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final Episode item;
    public final int position;


    public AdMobLoadCallback(int position, Context context, Episode item, EpisodesAdapter.EpisodeViewHolder holder) {
        super();
        this.holder = holder;
        this.context = context;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        new AdFullScreenCallback(this).onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        interstitialAd.show((EasyPlexMainPlayer) context);
        // Dismissal reaches AdFullScreenCallback, which plays the episode.
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }

}
