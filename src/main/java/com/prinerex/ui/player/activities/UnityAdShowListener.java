/*
 * Puts a Unity interstitial in front of an anime or episode source. Once an ad has loaded, it
 * shows the interstitial placement from settings. When showing completes, in any completion state,
 * it plays the episode source or the anime source for callback and adPosition. A failed load or a
 * failed show does nothing, so playback does not start from this listener.
 */
package com.prinerex.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import anime.AnimeInfo;
import playermodel.PlayerUiModel;
public final class UnityAdShowListener implements IUnityAdsLoadListener {
    public final EasyPlexMainPlayer player;
    public final AnimeInfo callback;
    /**
     * Passed unchanged to playEpisodeSource or playAnimeSource.
     */
    public final int adPosition;

    public UnityAdShowListener(EasyPlexMainPlayer player, AnimeInfo callback, int adPosition) {
        this.player = player;
        this.callback = callback;
        this.adPosition = adPosition;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Shows the placement id from settings, not the placementId argument reported as loaded.
        UnityAds.show(player, player.appConfig.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The episode model must be an PlayerUiModel, or the cast throws. A flag of "1"
                // plays the episode source and any other value plays the anime source. A null flag
                // throws NullPointerException.
                if(((PlayerUiModel) player.getEpisodeModel()).getSeriesFlag().equals("1")){
                    player.playEpisodeSource(callback,adPosition);
                }else {
                    player.playAnimeSource(callback,adPosition);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
