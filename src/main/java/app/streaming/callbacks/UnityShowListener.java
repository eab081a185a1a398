/*
 * Unity Ads show listener that grants the held media item through the activity when a show
 * completes. The failure, start and click callbacks do nothing.
 */
package app.streaming.callbacks;

import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import content.MediaItem;

public final class UnityShowListener implements IUnityAdsShowListener {

    public final StreamingetailsActivity activity;
    public final MediaItem movie;

    public UnityShowListener(StreamingetailsActivity activity,MediaItem movie){
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    @SuppressWarnings({"override"})
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    @SuppressWarnings({"override"})
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    @SuppressWarnings({"override"})
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    @SuppressWarnings({"override"})
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a show that ends as SKIPPED reaches onRewarded
        // the same way as a COMPLETED one.
        this.activity.onRewarded(movie);
    }
}
