/*
 * Keeps the series screen, history entry and series so that onUnityAdsShowComplete can start
 * playback. The start, click and failure callbacks are empty.
 */
package app.seasons;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import content.MediaInfo2;
import content.MediaItem;

/**
 * Unity's rewarded ad on the series screen: watched to the end, the last-watched episode plays.
 * A skipped or failed ad plays nothing.
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    public final MediaInfo2 history;
    public final MediaItem serie;
    public final SerieDetailsActivity activity;

    public UnityShowListener(MediaInfo2 history, MediaItem serie, SerieDetailsActivity activity) {
        this.history = history;
        this.serie = serie;
        this.activity = activity;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Only COMPLETED plays. SKIPPED falls through, so a user who skips gets nothing.
        // placementId is not checked, so any placement this listener is passed to counts as the
        // reward.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            activity.playMedia(history, serie);
        }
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
}
