/*
 * Puts a rewarded Unity ad in front of an episode. Once an ad loads, it shows one in the outer
 * adapter's context, which must be a BaseActivity for the cast to succeed. The placement is the
 * reward id from settings, not the placementId that was just loaded. Only the show-complete
 * callback plays the stored episode through the holder; load failures, show failures, starts and
 * clicks do nothing.
 */
package app.ui.callbacks2;

import com.prinerex.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode2;

public final class UnityAdLoadListener2 implements IUnityAdsLoadListener {
    public final Episode2 movie;
    public final EpisodeListAdapter.EpisodeAdHolder adHolder;

    public UnityAdLoadListener2(final EpisodeListAdapter.EpisodeAdHolder adHolder, final Episode2 movie) {
        this.adHolder = adHolder;
        this.movie = movie;
    }

    @Override
    public final void onUnityAdsAdLoaded(final String placementId) {
        final EpisodeListAdapter.EpisodeAdHolder adHolder = this.adHolder;
        // The anonymous show listener captures the local adHolder and the movie field, so playback
        // later targets the same holder and episode.
        UnityAds.show((BaseActivity) adHolder.outer.context, adHolder.outer.settingsManager.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(final String placementId) {
            }

            // The episode plays once the rewarded ad has been watched
            @Override
            public final void onUnityAdsShowComplete(final String placementId, final UnityAds.UnityAdsShowCompletionState completionState) {
                // Plays whatever completionState reports, so an ad that was skipped rather than
                // finished still leads to playback.
                adHolder.playEpisode(movie);
            }

            @Override
            public final void onUnityAdsShowFailure(final String placementId, final UnityAds.UnityAdsShowError showError, final String message) {
            }

            @Override
            public final void onUnityAdsShowStart(final String placementId) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(final String placementId, final UnityAds.UnityAdsLoadError loadError, final String message) {
    }
}
