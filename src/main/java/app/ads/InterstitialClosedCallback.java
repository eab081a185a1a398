/*
 * Resumes playback after an Appodeal interstitial closes, for the season and episode index
 * captured at construction. Only onInterstitialClosed acts; every other callback is empty, so a
 * load or show failure leaves playback as it was.
 */
package app.ads;

import anime.AnimeInfo;
import playermodel.PlayerUiModel;
import com.appodeal.ads.InterstitialCallbacks;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

// <interstitial ad closed>
public final class InterstitialClosedCallback implements InterstitialCallbacks {

    public final EasyPlexMainPlayer player;
    public final AnimeInfo season;
    public final int episodeIndex;

    public InterstitialClosedCallback(EasyPlexMainPlayer player, AnimeInfo season, int episodeIndex) {
        this.player = player;
        this.season = season;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public void onInterstitialShown() {}

    @Override
    public void onInterstitialClosed() {
        // <appodeal ad closed>
        if (((PlayerUiModel) player.getController()).getMediaType().equals("1")) {
            // Media type "1" takes this branch and every other value goes to playAnimeSource,
            // matching the AdMob dismissal path; getMediaType() must not be null, since equals is
            // called on it.
            player.playEpisodeSource(season, episodeIndex);
        } else {
            player.playAnimeSource(season, episodeIndex);
        }
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {}

    @Override
    public void onInterstitialFailedToLoad() {}

    @Override
    public void onInterstitialShowFailed() {}
    @Override
    public void onInterstitialClicked() {}

    @Override
    public void onInterstitialExpired() {}

}
