/*
 * Drives an Appodeal interstitial for one movie row. When the interstitial has loaded,
 * onInterstitialLoaded shows it on the adapter's context. When it closes, onInterstitialClosed
 * passes the stored item to the row's bindMovie. Every other callback is empty, so when loading or
 * showing fails, bindMovie is not called from here.
 */
package app.ads.callbacks;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import content.MediaItem;

public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final MovieListAdapter2.MovieViewHolder callback;
    public final MediaItem item;

    @Override
    public final void onInterstitialClosed() {
        MediaItem mediaItem = this.item;
        this.callback.bindMovie(mediaItem);
    }

    @Override
    public final void onInterstitialLoaded(boolean z) {
        MovieListAdapter2 movieListAdapter = this.callback.this$0;
        // The cast needs the adapter's context to be EasyPlexMainPlayer; any other context throws
        // ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) movieListAdapter.context, 3);
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }

    public AppodealInterstitialListener(MovieListAdapter2.MovieViewHolder movieViewHolder, MediaItem mediaItem) {
        this.callback = movieViewHolder;
        this.item = mediaItem;
    }
}
