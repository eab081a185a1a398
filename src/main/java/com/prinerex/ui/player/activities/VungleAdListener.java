/*
 * Puts a Vungle ad in front of an anime or episode source. When a placement loads, that placement
 * is played with a default AdConfig. When the single-argument onAdEnd fires, it plays the episode
 * or anime source for callback and adPosition, using the series flag. The three-argument onAdEnd
 * and both onError callbacks are empty, so playback starts only through the single-argument end
 * callback.
 */
package com.prinerex.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import anime.AnimeInfo;
import playermodel.PlayerUiModel;
public final class VungleAdListener implements LoadAdCallback {
    public final EasyPlexMainPlayer player;
    public final AnimeInfo callback;
    /**
     * Passed unchanged to playEpisodeSource or playAnimeSource.
     */
    public final int adPosition;

    public VungleAdListener(EasyPlexMainPlayer player, AnimeInfo callback, int adPosition) {
        this.player = player;
        this.callback = callback;
        this.adPosition = adPosition;
    }

    @Override
    public void onAdLoad(String placementId) {
        // The placement that was loaded is played.
        Vungle.playAd(placementId, new AdConfig(), new PlayAdCallback() {
            @Override
            public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {

            }

            // Only this overload starts playback. If the SDK reports the end through the
            // three-argument onAdEnd alone, nothing plays.
            @Override
            public void onAdEnd(String placementId) {
                // The episode model must be a PlayerUiModel. A flag equal to "1" plays the episode
                // source, any other non-null flag plays the anime source, and a null flag throws
                // NullPointerException.
                if(((PlayerUiModel) player.getEpisodeModel()).getSeriesFlag().equals("1")){
                    player.playEpisodeSource(callback,adPosition);
                }else {
                    player.playAnimeSource(callback,adPosition);
                }
            }

            @Override
            public void onAdStart(String placementId) {
            }

            @Override
            public void onError(String placementId, VungleException exception) {
            }

            @Override
            public void onAdViewed(String placementId) {
            }

            @Override
            public void onAdClick(String placementId) {
            }

            @Override
            public void onAdRewarded(String placementId) {
            }

            @Override
            public void onAdLeftApplication(String placementId) {
            }

            @Override
            public void creativeId(String creativeId) {
            }
        });
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
