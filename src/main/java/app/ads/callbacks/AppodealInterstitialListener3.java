/*
 * Defers an episode click until an Appodeal interstitial has run: once the ad loads it is shown on
 * the hosting player activity, and when it closes the stored episode, position and context are
 * handed to the row holder's onEpisodeClick. The remaining callbacks are empty.
 */
package app.ads.callbacks;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;

public final class AppodealInterstitialListener3 implements InterstitialCallbacks {

    public final EpisodesAdapter.EpisodeViewHolder callback;
    public final Context context;
    public final Episode episode;
    public final int index;

    public AppodealInterstitialListener3(int position, Context context, Episode item, EpisodesAdapter.EpisodeViewHolder vh) {
        this.callback = vh;
        this.context = context;
        this.episode = item;
        this.index = position;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        // The context must be an EasyPlexMainPlayer activity; any other context fails this cast
        // with a ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        callback.onEpisodeClick(episode, index, context);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
