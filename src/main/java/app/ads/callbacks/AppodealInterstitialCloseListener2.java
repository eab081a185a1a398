/*
 * Appodeal interstitial callbacks for an episode row. When an interstitial finishes loading, it is
 * shown on the player activity. When it closes, the row's item-click handler runs with the stored
 * episode, position and context. Every other event does nothing, so the click only continues after
 * the ad closes.
 */
package app.ads.callbacks;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

public final class AppodealInterstitialCloseListener2 implements InterstitialCallbacks{
    public final EpisodeAdapter.EpisodeViewHolder handler;
    public final Context context;
    public final Episode item;
    public final int position;

    public AppodealInterstitialCloseListener2(int position, Context context, Episode movieItem, EpisodeAdapter.EpisodeViewHolder videoServerAdapter) {
        this.handler = videoServerAdapter;
        this.context = context;
        this.item = movieItem;
        this.position = position;
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed() {
        this.handler.onItemClick(this.item, this.position, this.context);
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialLoaded(boolean z) {
        // The stored context is cast to EasyPlexMainPlayer, so this listener must be built with
        // that activity or the cast throws ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) this.context, 3);
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }
}
