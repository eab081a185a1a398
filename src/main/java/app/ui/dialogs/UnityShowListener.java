/*
 * Carries the media info, item and activity into a Unity Ads show, so that finishing the ad calls
 * the activity's playAfterReward with that info and item. The start, click and failure callbacks
 * do nothing.
 */
package app.ui.dialogs;

import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import content.MediaInfo2;
import content.MediaItem;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final AnimeDetailsActivity activity;
    /**
     * Both fields are stored unchanged, so the activity receives the same objects that were chosen
     * when the ad was requested.
     */
    public final MediaItem options;
    public final MediaInfo2 info;

    public UnityShowListener(MediaInfo2 info, MediaItem options, AnimeDetailsActivity activity) {
        this.activity = activity;
        this.info = info;
        this.options = options;
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        activity.playAfterReward(info, options);
    }
}
