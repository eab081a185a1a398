/*
 * Adds, on top of the player's genre list, the callback that receives the qualities resolved for
 * one stream of a listed series. PlayerLauncherCallback captures every episode and stream detail
 * when it is built. When the extractor reports, it shows a toast if nothing was found, shows a
 * picker dialog if there are several qualities, or else starts the first one at once. Both
 * starting paths go through a QualityDialogClickListener2 that is built from the same captured
 * fields.
 */
package app.ads.callbacks;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import config.AppConfig;
import content.MediaItem;
import extractor.BottomSheetDialog2;
import quality.QualityOption;
import viewmodel.ItemRepository;

/**
 * The player's genre list (MoviePresenter) as the player and its listeners name it. A stream
 * picked from a hosted link is resolved by the link extractor, whose qualities reach
 * PlayerLauncherCallback.
 */
public final class GenresAdapter extends MoviePresenter {
    /** The external subtitle passed on with a stream started from the list (none). */
    public String playbackUrl;

    public GenresAdapter(EasyPlexMainPlayer context, AdsCallback playerListener, managers.AuthManager settings, AppConfig appConfig,
                         managers.TokenManager tokenManager, ItemRepository repository) {
        // Passes everything through unchanged; MoviePresenter keeps the player both as context and
        // as view.
        super(context, playerListener, settings, appConfig, tokenManager, repository);
    }

    /**
     * The qualities the link extractor found for a stream of a listed series' first episode: with
     * several the user picks one, otherwise the only one plays (QualityDialogClickListener2).
     */
    public static final class PlayerLauncherCallback implements BottomSheetDialog2.QualityCallback {
        /**
         * Supplies the context that the toasts and the quality dialog are shown in.
         */
        public final GenresAdapter adapter;
        public final MediaItem movie;
        public final String server;
        public final String episodeTitle;
        public final String posterPath;
        public final Integer episodeTmdbId;
        public final String seasonName;
        public final String episodeId;
        public final String seasonNumber;
        public final String episodeName;
        public final String seasonTitle;
        public final String currentEpisodeId;
        public final int videoId;
        public final String slug;
        /**
         * Nullable; starter turns null into 0 before passing it on as an int.
         */
        public final Integer skipIntroDuration;
        public final String voteAverage;
        public final float rating;
        public final String quality;
        public final String language;
        public final int providerId;

        /**
         * Stores each value as given without checks, so null strings reach the listener unchanged.
         */
        public PlayerLauncherCallback(GenresAdapter adapter, MediaItem movie, String server, String episodeTitle, String posterPath,
                                      Integer episodeTmdbId, String seasonName, String episodeId, String seasonNumber, String episodeName,
                                      String seasonTitle, String currentEpisodeId, int videoId, String slug, Integer skipIntroDuration,
                                      String voteAverage, float rating, String quality, String language, int providerId) {
            this.adapter = adapter;
            this.movie = movie;
            this.server = server;
            this.episodeTitle = episodeTitle;
            this.posterPath = posterPath;
            this.episodeTmdbId = episodeTmdbId;
            this.seasonName = seasonName;
            this.episodeId = episodeId;
            this.seasonNumber = seasonNumber;
            this.episodeName = episodeName;
            this.seasonTitle = seasonTitle;
            this.currentEpisodeId = currentEpisodeId;
            this.videoId = videoId;
            this.slug = slug;
            this.skipIntroDuration = skipIntroDuration;
            this.voteAverage = voteAverage;
            this.rating = rating;
            this.quality = quality;
            this.language = language;
            this.providerId = providerId;
        }

        /** The listener that starts the quality at its index (the request's values in its order). */
        private QualityDialogClickListener2 starter(ArrayList<QualityOption> qualities) {
            // Builds a fresh listener on each call. Only the qualities list and the captured
            // fields vary; the literal "1", the zeros and the two nulls are the same for every
            // stream. Unboxing a null skipIntroDuration directly would throw, which is why the
            // ternary maps it to 0.
            return new QualityDialogClickListener2(this, movie, server, "1", episodeTitle, qualities, posterPath, episodeTmdbId,
                    seasonName, episodeId, seasonNumber, episodeName, seasonTitle, currentEpisodeId, videoId, slug, 0,
                    skipIntroDuration == null ? 0 : skipIntroDuration, rating, null, null, 0);
        }

        @Override
        public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            // Nothing plays in this case: a null or empty list only shows a short toast.
            if (qualities == null || qualities.isEmpty()) {
                Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            } else if (multipleQualities) {
                // Labels are built in list order, so the index the dialog reports selects the same
                // QualityOption; tapping the second label passes 1.
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The dialog calls the listener with the clicked row's index.
                builder.setItems(labels, starter(qualities));
                builder.show();
            } else {
                // With a single quality there is no dialog, so the listener is invoked directly
                // with a null DialogInterface and index 0, which plays the first entry.
                DialogInterface.OnClickListener start = starter(qualities);
                start.onClick(null, 0);
            }
        }

        @Override
        public void onError() {
            // Only a toast is shown; no retry is made and no fallback stream is tried.
            Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
        }
    }
}
