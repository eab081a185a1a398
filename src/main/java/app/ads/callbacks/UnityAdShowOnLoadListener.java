/*
 * Plays a movie row's media item around a Unity interstitial, reading the activity and the
 * placement ID from the row's adapter. Show completion, show failure and load failure each call
 * onPlayMedia, so the user reaches playback whether or not the ad appears.
 */
package app.ads.callbacks;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import content.MediaItem;

/**
 * Unity interstitial load listener for an episode row. It shows the ad once loaded and plays the
 * media when showing completes, or at once on a load or show failure.
 */
public final class UnityAdShowOnLoadListener implements IUnityAdsLoadListener {
    public final MovieListAdapter2.MovieViewHolder parent;
    public final MediaItem video;

    public UnityAdShowOnLoadListener(MovieListAdapter2.MovieViewHolder viewHolder, MediaItem directMovie) {
        this.parent = viewHolder;
        this.video = directMovie;
    }

    @Override
    public final void onUnityAdsAdLoaded(String s) {
        MovieListAdapter2 adapter = this.parent.outer;
        // The adapter's context must be an EasyPlexMainPlayer, and the placement ID comes from the
        // current settings.
        UnityAds.show((EasyPlexMainPlayer) adapter.context, adapter.settingsManager.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String s) {
            }

            @Override
            public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                UnityAdShowOnLoadListener.this.parent.onPlayMedia(UnityAdShowOnLoadListener.this.video);
            }

            @Override
            public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                // Falling back here means a failed show still plays the item instead of leaving
                // the row idle.
                UnityAdShowOnLoadListener.this.parent.onPlayMedia(UnityAdShowOnLoadListener.this.video);
            }

            @Override
            public final void onUnityAdsShowStart(String s) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
        // A load failure skips the ad and plays the item at once.
        this.parent.onPlayMedia(this.video);
    }
}
