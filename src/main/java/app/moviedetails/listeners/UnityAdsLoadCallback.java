/*
 * When a Unity ad finishes loading, this opens the player screen through ImageLoader, using the
 * reward and interstitial placement ids from the activity's preferences. A failed load does
 * nothing.
 */
package app.moviedetails.listeners;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.core.ImageLoader;

public final class UnityAdsLoadCallback implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        MovieDetailsActivity activity = this.activity;
        // The placement id the SDK passes in is not used; both ids are read from preferences on
        // each call.
        ImageLoader.startPlayerScreen(activity, activity.appPrefs.getPrefs().getUnityRewardPlacementId(), activity.appPrefs.getPrefs().getUnityInterstitialPlacementId(), activity.appPrefs);
    }

    public UnityAdsLoadCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
