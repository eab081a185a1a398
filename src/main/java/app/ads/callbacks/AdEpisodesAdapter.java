/*
 * Serves only as a container: the private constructor keeps it from being created, and the nested
 * abstract holder leaves playEpisode to subclasses. TYPE and viewType are static, so every holder
 * shares them.
 */
package app.ads.callbacks;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import episodes.Episode;

/**
 * The player's anime episode list ({@link EpisodesAdapter}) under the name one ad callback gives
 * it: its row plays an episode once an interstitial closes.
 */
public final class AdEpisodesAdapter {
    private AdEpisodesAdapter() {
    }

    public abstract static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static int TYPE;
        public static int viewType;

        protected EpisodeViewHolder(View view) {
            super(view);
        }

        /** Plays the episode (an interstitial has closed). */
        public abstract void playEpisode(Episode episode, int position, Context context);
    }
}
