/*
 * Unity Ads load listener for an episode row. Once an interstitial loads, it is shown on the
 * player activity with the placement ID from the adapter's settings. An inner show listener runs
 * the row's item click with the stored episode, position and context when showing completes. Load
 * and show failures trigger nothing, and click and start events are ignored.
 */
package app.ads.callbacks;

import android.content.Context;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

public final class UnityAdLoadShowListener implements IUnityAdsLoadListener {
    public final EpisodeAdapter.EpisodeViewHolder handler;
    public final Context context;
    public final Episode item;
    public final int position;

    public UnityAdLoadShowListener(int position, Context context, Episode episode, EpisodeAdapter.EpisodeViewHolder adCloseHandler) {
        handler = adCloseHandler;
        this.context = context;
        item = episode;
        this.position = position;
    }

    @Override
    public final void onUnityAdsAdLoaded(String s) {
        EpisodeAdapter.EpisodeViewHolder outerVideoServerAdapter = this.handler;
        // The context must be an EasyPlexMainPlayer; the placement ID is read fresh from settings
        // at each load event.
        UnityAds.show((EasyPlexMainPlayer) this.context, outerVideoServerAdapter.outer.settingsManager.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String s) {
            }

            @Override
            public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The completion state is not checked, so a skipped ad also continues to the item
                // click.
                EpisodeAdapter.EpisodeViewHolder handler = UnityAdLoadShowListener.this.handler;
                Episode item = UnityAdLoadShowListener.this.item;
                int position = UnityAdLoadShowListener.this.position;
                Context context = UnityAdLoadShowListener.this.context;
                handler.onItemClick(item, position, context);
            }

            @Override
            public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
            }

            @Override
            public final void onUnityAdsShowStart(String s) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
    }
}
