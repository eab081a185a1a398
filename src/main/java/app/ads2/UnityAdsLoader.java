/*
 * Shows a Unity rewarded ad once it has loaded and reports the end of the ad to the player
 * adapter. onUnityAdsAdLoaded calls UnityAds.show with the helper's context and the reward
 * placement id from settings. The inline show listener calls onAdCompleted for the stored media
 * item; its other callbacks are empty.
 */
package app.ads2;

import com.prinerex.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import content.MediaInfo2;

public final class UnityAdsLoader implements IUnityAdsLoadListener {
    public final CastPlayerFragmentAdapter adapter;
    public final MediaInfo2 mediaInfo;

    public UnityAdsLoader(CastPlayerFragmentAdapter castPlayerFragmentAdapter, MediaInfo2 mediaInfo2) {
        this.adapter = castPlayerFragmentAdapter;
        this.mediaInfo = mediaInfo2;
    }

    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsAdLoaded(String str) {
        AdSourceHelper adSourceHelper = this.adapter.helper;
        // The context is cast to BaseActivity, so any other context type throws ClassCastException
        // here. The placement shown comes from settings, not from the str id passed to this
        // callback.
        UnityAds.show((BaseActivity) adSourceHelper.context, adSourceHelper.settings.getPrefs().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowClick(String str2) {
            }

            // Reports completion whatever the completion state, so a skipped ad also moves the
            // adapter on.
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowComplete(String str2, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                CastPlayerFragmentAdapter castPlayerFragmentAdapter = UnityAdsLoader.this.adapter;
                MediaInfo2 mediaInfo2 = UnityAdsLoader.this.mediaInfo;
                int i = CastPlayerFragmentAdapter.requestCode;
                castPlayerFragmentAdapter.onAdCompleted(mediaInfo2);
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowFailure(String str2, UnityAds.UnityAdsShowError unityAdsShowError, String str3) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowStart(String str2) {
            }
        });
    }

    /**
     * Load failures are ignored, so onAdCompleted is not called for this media item.
     */
    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
