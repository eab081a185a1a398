package app.ads;

import logging.Logger;
import playermodel.PlayerUiModel;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {

    public final InterstitialAdLoadCallback2 adHolder;

    public InterstitialFullScreenCallback(final InterstitialAdLoadCallback2 adHolder) {
        this.adHolder = adHolder;
    }

    /**
     * Clears the AdMob reference first, then resumes the episode the ad interrupted. The routing
     * matches the Appodeal close path: "1" plays the episode source, anything else plays the anime
     * source.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // set the admob interstitial ad to null
        adHolder.player.admobInterstitialAd = null;
        Logger.tree.log("The ad was dismissed.", new Object[0]);
        if (((PlayerUiModel) adHolder.player.getController()).getMediaType().equals("1")) {
            adHolder.player.playEpisodeSource(adHolder.season, adHolder.episodeIndex);
        } else {
            adHolder.player.playAnimeSource(adHolder.season, adHolder.episodeIndex);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Logger.tree.log("The ad was shown.", new Object[0]);
    }

}
