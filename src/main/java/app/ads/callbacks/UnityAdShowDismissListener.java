/*
 * Unity Ads load listener for a movie presenter. A loaded interstitial is shown with the placement
 * ID from the presenter's settings. When showing completes, the presenter starts streaming the
 * stored media item. Failures to load or show start nothing.
 */
package app.ads.callbacks;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import content.MediaItem;

public final class UnityAdShowDismissListener implements IUnityAdsLoadListener {
    public final MoviePresenter owner;
    public final MediaItem video;

    public UnityAdShowDismissListener(MoviePresenter presenter, MediaItem episode) {
        this.owner = presenter;
        this.video = episode;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        MoviePresenter presenter = this.owner;
        // The presenter's context is cast to EasyPlexMainPlayer to show the ad.
        UnityAds.show((EasyPlexMainPlayer) presenter.context, presenter.settingsManager.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String s) {
            }

            @Override
            public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The completion state is not checked, so completed and skipped ads both lead to
                // streaming.
                UnityAdShowDismissListener.this.owner.startStreaming(UnityAdShowDismissListener.this.video);
            }

            @Override
            public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
            }

            @Override
            public final void onUnityAdsShowStart(String s) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
    }
}
