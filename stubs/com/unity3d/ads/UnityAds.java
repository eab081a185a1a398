// Stand-in for the Unity Ads SDK entry point (com.unity3d.ads.UnityAds): an ad loads and shows at once, nothing is fetched.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    private UnityAds() {
    }

    /** The placement is ready at once: onUnityAdsAdLoaded is posted to the main thread. */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    /** Shows at once on the main thread: start, then completion (watched to the end). */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onUnityAdsShowStart(placementId);
            // Every show here ends as COMPLETED, with no click and no failure, whereas the SDK can
            // report SKIPPED, a click or a show failure.
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }

    /** How a shown ad ended. */
    public enum UnityAdsShowCompletionState {
        COMPLETED,
        SKIPPED
    }

    /** Why a load failed; the stand-in never fails a load. */
    public enum UnityAdsLoadError {
    }

    /** Why a show failed; the stand-in never fails a show. */
    public enum UnityAdsShowError {
    }
}
