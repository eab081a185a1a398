/*
 * Shows a Unity ad once one has loaded and, when the ad completes, hands the stored episode and
 * position back to its handler through resumeAfterAd. The load-failure and show-failure handlers
 * are empty, so in those cases nothing here calls resumeAfterAd.
 */
package app.ui.callbacks2;

import com.prinerex.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode2;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {

    public final Episode2 adItem;
    public final AdLoadController.AdLoadHandler parent;
    public final int adPosition;

    public UnityAdLoadListener(AdLoadController.AdLoadHandler parent, Episode2 adItem, int adPosition) {
        this.parent = parent;
        this.adItem = adItem;
        this.adPosition = adPosition;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        AdLoadController c = parent.controller;
        // The placement shown is read from the ads provider's settings, and the placementId
        // argument is not used. The controller's activity must be a BaseActivity, or the cast
        // throws.
        UnityAds.show((BaseActivity) c.activity, c.adsProvider.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowStart(String str) {
            }

            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
            }

            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                UnityAdLoadListener listener = UnityAdLoadListener.this;
                // Runs for any completion state, so a skipped ad resumes the same way as a
                // finished one.
                listener.parent.resumeAfterAd(listener.adItem, listener.adPosition);
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }

}
