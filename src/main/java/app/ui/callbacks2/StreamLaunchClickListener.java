/*
 * Starts the built-in player for a stream picked from a bottom sheet. On click, it takes the
 * QualityOption at index from the stored list and combines its url with the stored episode
 * metadata and the movie's id, premium value and IMDb id into a PlaybackRequest. It stores that
 * request on the parent's DetailsFragment as mediaKey, launches EasyPlexMainPlayer with the
 * request and the movie, then hides the sheet.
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

public final class StreamLaunchClickListener implements View.OnClickListener {
    public final EpisodeStreamCallback parent;
    public final MediaItem movie;
    public final String quality;
    public final String overview;
    public final String poster;
    public final String subtitle;
    public final String backdrop;
    public final float ratingScore;
    public final String trailerUrl;
    public final String rating;
    public final String releaseDate;
    public final String tagline;
    public final Dialog sheet;
    /**
     * This is a raw list; onClick casts the element at index to QualityOption, so an element of
     * any other type throws ClassCastException there.
     */
    public final ArrayList streamLinks;
    public final String category;
    public final String mediaType;
    public final String title;
    public final int seasonNumber;
    public final String episodeName;
    /**
     * Both this and episodeNumber are unboxed to int in onClick, so a null in either throws
     * NullPointerException on click.
     */
    public final Integer runtimeMinutes;
    /**
     * Position of the chosen option in streamLinks; it must be in range when the click happens.
     */
    public final int index;
    public final Integer year;
    public final Integer episodeNumber;
    public final int sequence;

    /**
     * Only stores the values; nothing is checked until onClick, which reaches the fragment through
     * parent.presenter.
     */
    public StreamLaunchClickListener(EpisodeStreamCallback parent, MediaItem movie, String title, String quality, String category, ArrayList streamLinks, int index, String mediaType, Integer year, String poster, String backdrop, String overview, String rating, String releaseDate, String trailerUrl, int seasonNumber, String episodeName, Integer runtimeMinutes, Integer episodeNumber, float ratingScore, String subtitle, String tagline, int sequence, Dialog sheet) {
        this.parent = parent;
        this.movie = movie;
        this.title = title;
        this.quality = quality;
        this.category = category;
        this.streamLinks = streamLinks;
        this.index = index;
        this.mediaType = mediaType;
        this.year = year;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.trailerUrl = trailerUrl;
        this.seasonNumber = seasonNumber;
        this.episodeName = episodeName;
        this.runtimeMinutes = runtimeMinutes;
        this.episodeNumber = episodeNumber;
        this.ratingScore = ratingScore;
        this.subtitle = subtitle;
        this.tagline = tagline;
        this.sequence = sequence;
        this.sheet = sheet;
    }

    /** The same, for the callers that hold the episode's stream callback as a ServerSelectHandler. */
    public StreamLaunchClickListener(DetailsFragment.DetailPresenterHelper.ServerSelectHandler parent, MediaItem movie, String title, String quality, String category, ArrayList streamLinks, int index, String mediaType, Integer year, String poster, String backdrop, String overview, String rating, String releaseDate, String trailerUrl, int seasonNumber, String episodeName, Integer runtimeMinutes, Integer episodeNumber, float ratingScore, String subtitle, String tagline, int sequence, Dialog sheet) {
        // The cast throws ClassCastException unless the handler really is an
        // EpisodeStreamCallback, whose presenter field onClick needs.
        this((EpisodeStreamCallback) parent, movie, title, quality, category, streamLinks, index, mediaType, year, poster, backdrop, overview, rating, releaseDate, trailerUrl, seasonNumber, episodeName, runtimeMinutes, episodeNumber, ratingScore, subtitle, tagline, sequence, sheet);
    }

    @Override
    public final void onClick(View view) {
        String str = this.title;
        String str2 = this.quality;
        String str3 = this.category;
        String str4 = this.mediaType;
        Integer num = this.year;
        String str5 = this.poster;
        String str6 = this.backdrop;
        String str7 = this.overview;
        String str8 = this.rating;
        String str9 = this.releaseDate;
        String str10 = this.trailerUrl;
        int i2 = this.seasonNumber;
        String str11 = this.episodeName;
        float f = this.ratingScore;
        String str12 = this.subtitle;
        String str13 = this.tagline;
        int i3 = this.sequence;
        DetailsFragment.DetailPresenterHelper presenter = this.parent.presenter;
        DetailsFragment detailsFragment = presenter.fragment;
        MediaItem movie = this.movie;
        String id = movie.getId();
        // The list is read at click time, so the url comes from whatever entry sits at index then.
        String url = ((QualityOption) this.streamLinks.get(this.index)).url;
        Integer premium = movie.getPremium();
        String imdbExternalId = movie.getImdbExternalId();
        int runtime = this.runtimeMinutes;
        int episode = this.episodeNumber;
        // Arguments are positional and several slots get null. Reordering fields or constructor
        // parameters without matching create's parameter list sends values to the wrong slot.
        detailsFragment.mediaKey = PlaybackRequest.create(id, null, str, str2, str3, url, str4, null, num, str5, str6, str7, str8, str9, null, str10, premium, i2, imdbExternalId, str11, runtime, episode, presenter.fragment.serverName, movie.getTitle(), f, str12, str13, i3);
        Intent intent = new Intent(presenter.fragment.context, EasyPlexMainPlayer.class);
        // mediaKey is read back from the fragment just after it is set, so the player gets the
        // request built in this click.
        intent.putExtra("easyplex_media_key", presenter.fragment.mediaKey);
        intent.putExtra("movie", movie);
        presenter.fragment.context.startActivity(intent);
        // hide() runs after the activity start is requested; it only hides the sheet and does not
        // dismiss it.
        this.sheet.hide();
    }
}
