/*
 * AppLovin MAX interstitial listener that resumes playback at the stored episode index after the
 * ad is dismissed. All other callbacks are empty.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import playermodel.PlayerUiModel;
import anime.AnimeInfo;

public final class MaxAdHiddenListener implements MaxAdListener {
    @Override
    public final void onAdHidden(MaxAd ad) {
        // Loading the next ad here, when this one is hidden, gets the player's interstitialAd
        // ready for its next show before playback goes on.
        player.interstitialAd.loadAd();
        // This is the same routing as the IronSource listener: content type "1" plays the episode
        // source, and anything else plays the anime source for the same list and index.
        if (((PlayerUiModel) player.getPlayerController()).getContentType().equals("1")) {
            player.playEpisodeSource(episodes, index);
        } else {
            player.playAnimeSource(episodes, index);
        }
    }


    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    public MaxAdHiddenListener(EasyPlexMainPlayer player, AnimeInfo episodes, int index) {
        this.player = player;
        this.episodes = episodes;
        this.index = index;
    }

    public final EasyPlexMainPlayer player;
    public final AnimeInfo episodes;
    public final int index;
}
