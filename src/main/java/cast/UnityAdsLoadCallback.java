/*
 * Chains Unity's load and show steps for one title. Once the placement has loaded, it is shown at
 * once on the holder's manager context. Only the show-complete callback passes holder, type and
 * item to AppLovinRewardListener.grant. Load failures and the show's failure, start and click
 * callbacks do nothing, so the title stays locked unless the show reaches its completion callback.
 */
package cast;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import content.MediaItem;
import search.ui.CastManager;

/**
 * Unity's rewarded ad that unlocks a search result's title (AdPlaybackClickListener 5): once
 * loaded it shows, and the completed show plays the title.
 */
public final class UnityAdsLoadCallback implements IUnityAdsLoadListener {
    public final MediaItem item;
    public final CastManager.CastSessionHolder holder;
    public final String type;

    public UnityAdsLoadCallback(MediaItem item, CastManager.CastSessionHolder holder, String type) {
        this.item = item;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // UnityAds.show takes an Activity, so the manager's context must be one; any other context
        // makes this cast throw ClassCastException.
        UnityAds.show((Activity) holder.manager.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The grant runs from the completion callback, after the show has ended rather
                // than when it starts.
                AppLovinRewardListener.grant(holder, type, item);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
