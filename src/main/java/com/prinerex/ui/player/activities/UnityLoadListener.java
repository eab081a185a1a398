/*
 * Puts a Unity interstitial in front of a movie source. Once an ad has loaded, it shows the
 * interstitial placement from settings. When showing completes, it plays the movie source for the
 * stored MediaItem. A failed load or a failed show does nothing, so playback does not start from
 * this listener.
 */
package com.prinerex.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import content.MediaItem;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem callback;

    public UnityLoadListener(EasyPlexMainPlayer player, MediaItem callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Shows the placement id from settings rather than the loaded placementId.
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
                // Runs for every completion state, including an ad skipped before its end.
                player.playMovieSource(callback);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
