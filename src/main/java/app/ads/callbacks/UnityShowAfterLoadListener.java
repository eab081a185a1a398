/*
 * Plays a movie-list item after a Unity Ads interstitial. A loaded ad is shown on the Unity
 * placement from the adapter's settings. Each outcome that ends the attempt (load failure, show
 * completion or show failure) calls MovieListAdapter.startMoviePlayback once, which also clears
 * adsLoaded so the list prepares another ad.
 */
package app.ads.callbacks;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import content.MediaItem;

public final class UnityShowAfterLoadListener implements IUnityAdsLoadListener {
    public final MovieListAdapter adapter;

    public final MediaItem mediaItem;

    public UnityShowAfterLoadListener(MovieListAdapter movieListAdapter, MediaItem mediaItem) {
        this.adapter = movieListAdapter;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        MovieListAdapter movieListAdapter = this.adapter;
        // The adapter's context is cast to EasyPlexMainPlayer, the only context type
        // MovieListAdapter's constructor accepts.
        UnityAds.show((EasyPlexMainPlayer) movieListAdapter.context, movieListAdapter.appConfig.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String s) {
            }

            @Override
            public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The completion state is ignored, so skipping the ad plays the item just as
                // watching it does.
                MovieListAdapter.startMoviePlayback(UnityShowAfterLoadListener.this.adapter, UnityShowAfterLoadListener.this.mediaItem);
            }

            @Override
            public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s2) {
                MovieListAdapter.startMoviePlayback(UnityShowAfterLoadListener.this.adapter, UnityShowAfterLoadListener.this.mediaItem);
            }

            @Override
            public final void onUnityAdsShowStart(String s) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
        // A load failure plays the item directly, so the tap still has a result.
        MovieListAdapter.startMoviePlayback(this.adapter, this.mediaItem);
    }
}
