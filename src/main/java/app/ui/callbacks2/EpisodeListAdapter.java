/*
 * Abstract latest-episodes adapter that declares a series of nested row types, from ViewHolder
 * down to EpisodeViewHolder, each extending the one before, so listeners holding any of these
 * names reach the same row. AdManager's instance fields all refer to the enclosing adapter cast to
 * EpisodesAdapter. Its static helpers cast the row to AdsHandler.AdPlaybackManager, which does the
 * actual playing or casting. EpisodeViewHolder adds helpers for opening a title's details screen,
 * resolving a link and playing or casting a URL. A concrete adapter must be an EpisodesAdapter and
 * a row an AdPlaybackManager, or these casts throw.
 */
package app.ui.callbacks2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The home's latest-episodes list under the name the home and most listeners give it (see
 * {@link AdsHandler}); every one is an {@link EpisodesAdapter}. Its rows' names follow, each the
 * next one's supertype, down to EpisodeViewHolder, EpisodesAdapter.EpisodeViewHolder's.
 */
public abstract class EpisodeListAdapter extends EpisodeAdapter {
    protected EpisodeListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /**
     * The first of a row's names: the row's adapter under each field name the listeners read (see
     * AdsHandler.AdPlaybackManager for the row's work).
     */
    public abstract class AdManager extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements WatchHistoryRecord {
        /**
         * TYPE and viewType are static, so one value is shared by every row of every adapter;
         * nothing in this class assigns them.
         */
        public static int TYPE;
        public static int viewType;
        /** Rows made so far. */
        public static int instanceCount;

        /**
         * The enclosing adapter is cast when the row is constructed, so creating an AdManager
         * inside an adapter that is not an EpisodesAdapter throws ClassCastException. The next
         * five fields hold the same reference under other names.
         */
        public final EpisodesAdapter this$0 = (EpisodesAdapter) EpisodeListAdapter.this;
        public final EpisodesAdapter adapter = this$0;
        public final EpisodesAdapter outer = this$0;
        public final EpisodesAdapter owner = this$0;
        public final EpisodesAdapter fragment = this$0;
        public final EpisodesAdapter episodeListAdapter = this$0;

        protected AdManager(View view) {
            super(view);
            // Counts across all adapters because the field is static; it is incremented on every
            // construction and never decremented in this class.
            instanceCount++;
        }

        /** Writes the record of the episode the row has just started to the device's history. */
        @Override
        public void saveWatchHistory() {
            // Saves the adapter's current mediaInfo through its dataSource, so the record is
            // whatever the adapter last stored there, not something read from this row.
            this$0.dataSource.saveHistory(this$0.mediaInfo);
        }

        /** A rewarded ad was watched: the (anime) episode's streams are fetched and played. */
        public void onRewarded(episodes.Episode2 episode) {
            ((AdsHandler.AdPlaybackManager) this).playEpisode(episode);
        }

        /**
         * Static forwarder: the holder must also be an AdsHandler.AdPlaybackManager, whose playUrl
         * does the work.
         */
        public static void playStream(AdManager holder, episodes.Episode2 episode, String url) {
            ((AdsHandler.AdPlaybackManager) holder).playUrl(episode, url);
        }

        /**
         * Uses the same cast as playStream, forwarding to castUrl instead.
         */
        public static void castStream(AdManager holder, episodes.Episode2 episode, String url) {
            ((AdsHandler.AdPlaybackManager) holder).castUrl(episode, url);
        }
    }

    /**
     * Start of the chained row types. Apart from SeasonsHolder and EpisodeViewHolder, each class
     * in the chain adds only a constructor.
     */
    public abstract class ViewHolder extends EpisodeAdapter.EpisodeViewHolder {
        protected ViewHolder(View view) {
            super(view);
        }
    }

    public abstract class EpisodeItemHolder extends ViewHolder {
        protected EpisodeItemHolder(View view) {
            super(view);
        }
    }

    public abstract class EpisodeClickHandler extends EpisodeItemHolder {
        protected EpisodeClickHandler(View view) {
            super(view);
        }
    }

    public abstract class EpisodeHolder extends EpisodeClickHandler {
        protected EpisodeHolder(View view) {
            super(view);
        }
    }

    public abstract class EpisodeAdapterHolder extends EpisodeHolder {
        protected EpisodeAdapterHolder(View view) {
            super(view);
        }
    }

    public abstract class EpisodeAdHolder extends EpisodeAdapterHolder {
        protected EpisodeAdHolder(View view) {
            super(view);
        }
    }

    public abstract class SeasonsHolder extends EpisodeAdHolder {
        protected SeasonsHolder(View view) {
            super(view);
        }

        /** The row's quality callback under the name some player rows cast it to. */
        public abstract class PlayRequestListener implements extractor.BottomSheetDialog2.QualityCallback {
            /**
             * Captures the enclosing SeasonsHolder, so a callback created from a row can reach
             * that row when the sheet reports a quality.
             */
            public final SeasonsHolder val$b = SeasonsHolder.this;
        }
    }

    public abstract class EpisodeListHolder extends SeasonsHolder {
        protected EpisodeListHolder(View view) {
            super(view);
        }
    }

    public abstract class EpisodeViewHolder extends EpisodeListHolder {
        protected EpisodeViewHolder(View view) {
            super(view);
        }

        /** The row's server list of an anime episode (StreamChoiceListener 1). */
        public abstract class StreamDialogListener implements android.content.DialogInterface.OnClickListener {
            /**
             * Holds the enclosing row so the server-list dialog's click can reach it.
             */
            public final EpisodeViewHolder viewHolder = EpisodeViewHolder.this;
        }

        /** A rewarded ad was watched for a title of the row: its details screen opens. */
        public void openEpisode(content.MediaItem item) {
            // The type picks the screen: "anime" and "serie" get their own details activities, and
            // any other value, null included, falls back to the movie screen. Calling equals on
            // the literal keeps a missing type from throwing.
            Class<?> screen = "anime".equals(item.getType()) ? com.prinerex.ui.animes.AnimeDetailsActivity.class
                    : "serie".equals(item.getType()) ? com.prinerex.ui.seriedetails.SerieDetailsActivity.class
                    : com.prinerex.ui.moviedetails.MovieDetailsActivity.class;
            // The row's view context starts the activity, and the whole item goes under the
            // "movie" extra whatever its type.
            android.content.Intent intent = new android.content.Intent(itemView.getContext(), screen);
            intent.putExtra("movie", item);
            itemView.getContext().startActivity(intent);
        }

        /** A link on a supported host: the row's resolver finds its qualities. */
        public static void extractStream(EpisodeViewHolder holder, episodes.Episode2 episode, String link) {
            AdsHandler.AdPlaybackManager.resolveStream(holder, episode);
        }

        /**
         * castStream and playStream are static entry points that take the row as an argument and
         * forward to that row's own castUrl or playUrl.
         */
        public static void castStream(EpisodeViewHolder holder, episodes.Episode2 episode,
                                      com.google.android.gms.cast.framework.CastSession session, String url) {
            holder.castUrl(episode, url);
        }

        public static void playStream(int position, episodes.Episode2 episode, EpisodeViewHolder holder, String url) {
            holder.playUrl(episode, url);
        }
    }
}
