/*
 * One object serves as both the load and the show listener. A successful load shows the ad on the
 * activity, with this object receiving the show callbacks. The end of the show calls playEpisode
 * for the episode given at construction.
 */
package com.prinerex.ui.seriedetails;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode2;

/**
 * Shows the Unity rewarded ad once it has loaded; the episode plays when the ad was watched to
 * the end. A failed load or show plays nothing.
 */
public final class EpisodeUnityLoadListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
    public final EpisodeDetailsActivity activity;
    public final Episode2 episode;

    public EpisodeUnityLoadListener(EpisodeDetailsActivity activity, Episode2 episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Passing this makes the same object receive the show callbacks below.
        UnityAds.show(activity, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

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
        // Only COMPLETED plays the episode; a skipped show or any other state ends without
        // playback.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            activity.playEpisode(episode);
        }
    }
}
