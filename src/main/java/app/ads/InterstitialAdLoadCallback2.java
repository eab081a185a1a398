/*
 * Receives the result of an AdMob interstitial load requested for one season and episode index. On
 * success the ad is stored on the player and shown at once over the player activity. It is also
 * given an InterstitialFullScreenCallback that reads season and episodeIndex back from this object
 * to resume playback when the ad closes.
 */
package app.ads;

import androidx.annotation.NonNull;

import anime.AnimeInfo;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdLoadCallback2 extends InterstitialAdLoadCallback {

    public final EasyPlexMainPlayer player;
    public final AnimeInfo season;
    public final int episodeIndex;

    public InterstitialAdLoadCallback2(EasyPlexMainPlayer player, AnimeInfo season, int episodeIndex) {
        this.player = player;
        this.season = season;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onAdLoaded(@NonNull final InterstitialAd interstitialAd) {
        // set the admob interstitial ad on success
        player.admobInterstitialAd = interstitialAd;
        interstitialAd.show(player);
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
    }

    /**
     * On failure only the reference is cleared; nothing here resumes playback.
     */
    @Override
    public void onAdFailedToLoad(@NonNull final LoadAdError adError) {
        // set the admob interstitial ad to null on fail
        player.admobInterstitialAd = null;
    }

}
