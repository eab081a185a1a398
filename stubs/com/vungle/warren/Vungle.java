// Stand-in for the Vungle SDK entry point (com.vungle.warren.Vungle): an ad loads and plays at once, nothing is fetched.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

public final class Vungle {

    private Vungle() {
    }

    /** The ad for the placement is ready at once: onAdLoad is posted to the main thread. */
    public static void loadAd(String placementId, LoadAdCallback callback) {
        loadAd(placementId, null, callback);
    }

    public static void loadAd(String placementId, AdConfig settings, LoadAdCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoad(placementId));
    }

    /**
     * Plays the placement at once on the main thread: start, viewed, rewarded, then the end
     * callbacks (completed, not clicked).
     */
    public static void playAd(String placementId, AdConfig settings, PlayAdCallback callback) {
        if (callback == null) {
            return;
        }
        // Every play here reports a reward and a completed, unclicked view, whereas the SDK can
        // end an ad uncompleted or with onError.
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }
}
