/*
 * Unity Ads load listener that, once an ad loads, calls ImageLoader.startPlayerScreen with the
 * reward and interstitial placement ids from the activity's settings. Load failures are ignored.
 */
package app.streaming.callbacks;

import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.core.ImageLoader;

public final class UnityLoadListener implements IUnityAdsLoadListener {

    public final StreamingetailsActivity activity;

    public UnityLoadListener(StreamingetailsActivity activity){
        this.activity = activity;
    }


    public final void onUnityAdsAdLoaded(String placementId) {
            // The loaded placementId is not passed on, and both ids are read again from settings
            // on each call.
            ImageLoader.startPlayerScreen(activity,activity.settingsManager.getSettings().getUnityRewardPlacementId(),activity.settingsManager.getSettings().getUnityInterstitialPlacementId(),activity.settingsManager);
    }

    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }


}
