/*
 * Declares the adapter's context and settings along with its row and observer classes, which reach
 * the adapter through their enclosing references. playEpisode uses those references to start
 * playback.
 */
package anime;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageLoader;
import config.AppConfig;
import content.MediaInfo2;

/**
 * An anime's episode list under the name some player rows give it: the adapter's stores, its
 * rows (EpisodeViewHolder) and a row's episode observer (EpisodeObserver), which its quality
 * callbacks reach.
 */
public abstract class AnimeEpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public AppConfig settingsManager;
    /**
     * settingsManager and settings are separate fields of the same type, and playEpisode reads
     * settingsManager.
     */
    public AppConfig settings;

    public abstract class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final AnimeEpisodeAdapter outer = AnimeEpisodeAdapter.this;
        public final AnimeEpisodeAdapter this$0 = AnimeEpisodeAdapter.this;

        protected EpisodeViewHolder(View view) {
            super(view);
        }

        /** Plays the anime's first episode at the url in the built-in player. */
        public static void playEpisode(EpisodeViewHolder holder, AnimeInfo anime, MediaInfo2 history, int position, String url) {
            // Needs context and settingsManager set on the adapter, and the anime's episode list
            // must not be empty, since get(0) throws IndexOutOfBoundsException otherwise.
            ImageLoader.playInEasyPlex(holder.outer.context, url, anime.getEpisodes().get(0), holder.outer.settingsManager);
        }

        /** The row's observer of its episode's streams. */
        public abstract class EpisodeObserver implements ii.j_2 {
            /**
             * Both fields are the enclosing row holder.
             */
            public final EpisodeViewHolder holder = EpisodeViewHolder.this;
            public final EpisodeViewHolder this$1 = EpisodeViewHolder.this;
        }
    }
}
