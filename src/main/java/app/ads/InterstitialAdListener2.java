/*
 * Drives an IronSource interstitial shown before an episode plays. When the ad is ready, it is
 * shown at the interstitial placement read from the app settings. When it is closed, the player
 * goes on with the stored episode list and index. Load or show failures and the other callbacks do
 * nothing, so in this class playback resumes only through the close callback.
 */
package app.ads;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import playermodel.PlayerUiModel;
import anime.AnimeInfo;

public final class InterstitialAdListener2 implements InterstitialListener {
    @Override
    public final void onInterstitialAdReady() {
        IronSource.showInterstitial(player.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public final void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public final void onInterstitialAdOpened() {

    }

    @Override
    public final void onInterstitialAdClosed() {
        // Content type "1" goes to the episode source path, and any other value goes to the anime
        // source path; getContentType() must not be null.
        if (((PlayerUiModel) player.getPlayerController()).getContentType().equals("1")) {
            player.playEpisodeSource(episodes, index);
        } else {
            player.playAnimeSource(episodes, index);
        }
    }

    @Override
    public final void onInterstitialAdShowSucceeded() {

    }

    @Override
    public final void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public final void onInterstitialAdClicked() {

    }

    public InterstitialAdListener2(EasyPlexMainPlayer player, AnimeInfo episodes, int index) {
        this.player = player;
        this.episodes = episodes;
        this.index = index;
    }

    public final EasyPlexMainPlayer player;
    public final AnimeInfo episodes;
    public final int index;
}
