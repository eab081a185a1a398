/*
 * Click handler that turns a stored set of movie metadata and the chosen source into a
 * PlaybackRequest and opens EasyPlexMainPlayer with it. The constructor only captures values.
 * onClick reads the URL of the QualityOption at sourceIndex and adds the movie's id, premium
 * value, overview and poster path. It saves the request on the category adapter as playbackRequest
 * and sends it with the movie in the intent. The dialog is hidden after the activity is started.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import content.MediaItem;
import playback.PlaybackRequest;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * Click listener that builds the playback request for the chosen source and starts EasyPlexMainPlayer.
 */
public final class PlayerLaunchClickListener4 implements View.OnClickListener {
    public final CategoryAdapter.CategoryHolder.EpisodeShareHolder sourceHolder;
    public final MediaItem movie;
    public final String title;
    public final String originalTitle;
    public final String genre;
    /**
     * List of QualityOption entries; sourceIndex must be within its bounds or onClick throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList sources;
    public final String overview;
    public final Integer rating;
    public final String releaseDate;
    public final String runtime;
    public final String playbackUrl;
    public final String posterPath;
    public final String backdropPath;
    public final String tagline;
    public final int quality;
    public final String server;
    /**
     * Boxed values that onClick unboxes into int, so a null here or in endSeconds throws
     * NullPointerException on click.
     */
    public final Integer startSeconds;
    public final Integer endSeconds;
    public final float speed;
    public final String language;
    public final String subtitleUrl;
    public final Dialog dialog;
    public final int sourceIndex;
    public final int episodeIndex;

    public PlayerLaunchClickListener4(final CategoryAdapter.CategoryHolder.EpisodeShareHolder sourceHolder, final MediaItem movie, final String title, final String originalTitle, final String genre, final ArrayList sources, final int sourceIndex, final String overview, final Integer rating, final String releaseDate, final String runtime, final String playbackUrl, final String posterPath, final String backdropPath, final String tagline, final int quality, final String server, final Integer startSeconds, final Integer endSeconds, final float speed, final String language, final String subtitleUrl, final int episodeIndex, final Dialog dialog) {
        this.sourceHolder = sourceHolder;
        this.movie = movie;
        this.title = title;
        this.originalTitle = originalTitle;
        this.genre = genre;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.overview = overview;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.runtime = runtime;
        this.playbackUrl = playbackUrl;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.tagline = tagline;
        this.quality = quality;
        this.server = server;
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
        this.speed = speed;
        this.language = language;
        this.subtitleUrl = subtitleUrl;
        this.episodeIndex = episodeIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View dialogView) {
        final String title = this.title;
        final String originalTitle = this.originalTitle;
        final String genre = this.genre;
        final String overview = this.overview;
        final Integer rating = this.rating;
        final String releaseDate = this.releaseDate;
        final String runtime = this.runtime;
        final String playbackUrl = this.playbackUrl;
        final String posterPath = this.posterPath;
        final String backdropPath = this.backdropPath;
        final String tagline = this.tagline;
        final int quality = this.quality;
        final String server = this.server;
        final Integer startSeconds = this.startSeconds;
        final Integer endSeconds = this.endSeconds;
        final float speed = this.speed;
        final String language = this.language;
        final String subtitleUrl = this.subtitleUrl;
        final int episodeIndex = this.episodeIndex;

        CategoryAdapter.CategoryHolder holder = this.sourceHolder.holder;
        CategoryAdapter adapter = holder.adapter;

        String movieId = this.movie.getId();
        String url = ((QualityOption) this.sources.get(this.sourceIndex)).url;

        // The premium value, the movie's own overview and its poster path are read from the movie
        // at click time, not from the captured fields.
        Integer year = this.movie.getPremium();
        String description = this.movie.getOverview();
        int serverType = startSeconds;
        int recyclerPosition = endSeconds;
        // The request is stored on the adapter before launch, so adapter.playbackRequest holds the
        // latest request started from this list; the adapter's seasonNumber goes into it as well.
        adapter.playbackRequest = PlaybackRequest.create(movieId, null, title, originalTitle, genre, url, overview, null, rating, releaseDate, runtime, playbackUrl,
                posterPath, backdropPath, null, tagline, year, quality, description, server, serverType, recyclerPosition, adapter.seasonNumber,
                this.movie.getPosterPath(), speed, language, subtitleUrl, episodeIndex);
        Intent intent = new Intent(adapter.activity, EasyPlexMainPlayer.class);
        // The player receives both the built request and the whole movie under two separate keys.
        intent.putExtra("easyplex_media_key", adapter.playbackRequest);
        intent.putExtra("movie", this.movie);
        adapter.activity.startActivity(intent);
        // The dialog is hidden only after startActivity returns.
        dialog.hide();
    }
}
