/*
 * Starts playback of the quality picked from a dialog of QualityOption entries. The constructor
 * stores the selected movie, the option list and the episode and media details. onClick takes the
 * option at the clicked index and combines its url with the movie's id, premium flag and external
 * ids and the stored details. The result is a PlaybackRequest, which is handed to the
 * GenresAdapter's player activity.
 */
package app.ads.callbacks;

import android.content.DialogInterface;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import content.MediaItem;
import quality.QualityOption;
import playback.PlaybackRequest;

public final class QualityDialogClickListener2 implements DialogInterface.OnClickListener {

    public final String title;
    public final String genre;
    public final String year;
    public final String subtitle;
    public final String episode;
    public final String quality;
    public final String tmdb;
    public final String imdb;
    public final String poster;
    public final String rating;
    public final ArrayList qualities;
    public final int flags;
    public final MediaItem movie;
    public final Integer total;
    public final String mediaId;
    public final float ratio;
    public final String language;
    public final Integer season;
    public final Integer position;
    public final String country;
    public final int duration;
    public final GenresAdapter.PlayerLauncherCallback holder;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GenresAdapter.PlayerLauncherCallback holder = this.holder;
        MediaItem movie = this.movie;
        String id = movie.getId();
        // which indexes qualities directly, so the dialog must list the options in the same order.
        // Each entry of the raw list is cast to QualityOption.
        String url = ((QualityOption) qualities.get(which)).url;
        Integer premium = movie.getPremium();
        String hls = movie.getImdbExternalId();
        // position and total are unboxed here, so a null Integer passed to the constructor throws
        // NullPointerException on click.
        int positionValue = position;
        int totalValue = total;
        // The adapter's context must be the EasyPlexMainPlayer. The request uses the adapter's
        // playbackUrl as it is at click time, not at construction.
        GenresAdapter adapter = holder.adapter;
        PlaybackRequest request = PlaybackRequest.create(id, null, mediaId, title, subtitle, url, quality, null, season, episode, imdb, tmdb, year, genre, null, poster, premium, duration, hls, rating, positionValue, totalValue, adapter.playbackUrl, movie.getExternalId(), ratio, language, country, flags);
        ((EasyPlexMainPlayer) adapter.context).startPlayback(request);
    }

    public QualityDialogClickListener2(final GenresAdapter.PlayerLauncherCallback holder, final MediaItem selectedMovie, final String id, final String title, final String subtitle, final ArrayList<QualityOption> urlArray, final String selectedQuality, final Integer tvShowId, final String episode, final String imdbId, final String tmdbId, final String year, final String genres, final String posterPath, final int runtime, final String overview, final Integer total, final Integer position, final float rate, final String EPISODE_NAME, final String CURRENT_COUNTRY, final int episodeDownloadId) {
        this.holder = holder;
        this.movie = selectedMovie;
        this.mediaId = id;
        this.title = title;
        this.subtitle = subtitle;
        this.qualities = urlArray;
        this.quality = selectedQuality;
        this.season = tvShowId;
        this.episode = episode;
        this.imdb = imdbId;
        this.tmdb = tmdbId;
        this.year = year;
        this.genre = genres;
        this.poster = posterPath;
        this.duration = runtime;
        this.rating = overview;
        this.position = total;
        this.total = position;
        this.ratio = rate;
        this.language = EPISODE_NAME;
        this.country = CURRENT_COUNTRY;
        this.flags = episodeDownloadId;
    }
}
