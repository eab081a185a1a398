/*
 * Abstract featured-row adapter that holds state shared by its rows: the context, the app
 * settings, and the last playback request and genre sent to the player. Its nested
 * EpisodeShareHelper row keeps the concrete CategoryAdapter. EpisodeShareHolder builds a quality
 * callback bound to that row, which must really be a CategoryAdapter.CategoryHolder.
 * WatchlistToggleObserver pairs a row with a title for the watchlist toggle.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import content.MediaItem;

/**
 * The home's featured row ({@link CategoryAdapter}) under the name some player-choice listeners
 * give it, with the first of its rows' names (EpisodeShareHelper) and of its quality callbacks'
 * names (EpisodeShareHolder); see {@link DetailsFragment}.
 */
public abstract class EpisodeViewBinder2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public AppConfig settingsManager;
    /** The last request sent to the player. */
    public playback.PlaybackRequest playbackRequest;
    /** The genre of the title last sent to the player (the player shows it). */
    public String mediaSource;

    /** A row, under the name some player-choice listeners give it. */
    public abstract static class EpisodeShareHelper extends RecyclerView.ViewHolder {
        public final CategoryAdapter this$0;

        protected EpisodeShareHelper(CategoryAdapter adapter, View view) {
            super(view);
            this.this$0 = adapter;
        }

        /** A quality callback of the row, under the name some player-choice listeners give it. */
        public abstract class EpisodeShareHolder extends app.ui.callbacks2.EpisodeSelectHolder {
            /**
             * Both this field and the superclass constructor cast the enclosing row, so creating
             * an EpisodeShareHolder from a row that is not a CategoryHolder throws
             * ClassCastException.
             */
            public final CategoryAdapter.CategoryHolder this$1 = (CategoryAdapter.CategoryHolder) EpisodeShareHelper.this;

            protected EpisodeShareHolder() {
                super((CategoryAdapter.CategoryHolder) EpisodeShareHelper.this);
            }
        }

        /** The My List toggle of a row, as the server observers reach it. */
        public static class WatchlistToggleObserver {
            public final CategoryAdapter.CategoryHolder val$d;
            public final MediaItem val$c;

            public WatchlistToggleObserver(DetailsFragment.DetailPresenterHelper holder, MediaItem item) {
                // Takes the row as a DetailPresenterHelper and casts it, so callers must pass a
                // CategoryHolder.
                this.val$d = (CategoryAdapter.CategoryHolder) holder;
                this.val$c = item;
            }
        }
    }
}
