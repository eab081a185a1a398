/*
 * Click listener for a quality-choice dialog in the movie presenter. The tapped index picks a
 * QualityOption from the stored list. Its URL, together with the stored metadata and fields of the
 * presenter's media item, is packed into a PlaybackRequest that the player activity loads as an
 * episode. The constructor captures all display values up front, so the request can be built at
 * tap time.
 */
package app.ads.callbacks;

import android.content.DialogInterface;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import quality.QualityOption;
import content.MediaItem;

public final class QualityDialogClickListener3 implements DialogInterface.OnClickListener {
    public final MediaItem video;
    public final MoviePresenter.QualityHolder holder;
    public final String name;
    public final String description;
    public final String thumbnail;
    public final Integer season;
    public final Integer episode;
    public final String server;
    public final Integer year;
    public final String genre;
    public final String rating;
    public final String duration;
    public final String language;
    public final String country;
    public final String subtitle;
    public final int startPosition;
    public final String cast;
    public final float scale;
    public final String tag;
    public final String link;
    public final int kind;
    /**
     * Raw list of QualityOption entries in dialog order; the click index selects from it directly.
     */
    public final ArrayList links;

    public QualityDialogClickListener3(MoviePresenter.QualityHolder holder, MediaItem video, String name, String description, String thumbnail, ArrayList arrayList, String server, Integer year, String genre, String rating, String duration, String language, String country, String subtitle, int startPos, String cast, Integer season, Integer episode, float scale, String tag, String link, int kind) {
        this.holder = holder;
        this.video = video;
        this.name = name;
        this.description = description;
        this.thumbnail = thumbnail;
        this.links = arrayList;
        this.server = server;
        this.year = year;
        this.genre = genre;
        this.rating = rating;
        this.duration = duration;
        this.language = language;
        this.country = country;
        this.subtitle = subtitle;
        this.startPosition = startPos;
        this.cast = cast;
        this.season = season;
        this.episode = episode;
        this.scale = scale;
        this.tag = tag;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MediaItem media = this.video;
        final String id = media.getId();
        // Index i must match the dialog's item order; an index outside the list throws
        // IndexOutOfBoundsException.
        final String url = ((QualityOption) this.links.get(i)).url;
        final Integer premium = media.getPremium();
        final String backdropPath = media.getBackdropPath();
        // Unboxing season and episode to int throws NullPointerException if either was null.
        final int seasonNumber = this.season;
        final int episodeNumber = this.episode;
        MoviePresenter presenter = this.holder.outer;
        // Several slots are passed as null, and the presenter's subtitleLanguage and the media
        // title fill later positions. The presenter's context must be an EasyPlexMainPlayer, which
        // then loads the request as an episode.
        PlaybackRequest request = PlaybackRequest.create(id, null, name, description, thumbnail, url, server, null, year, genre, rating, duration, language, country, null, subtitle, premium, startPosition, backdropPath, cast, seasonNumber, episodeNumber, presenter.subtitleLanguage, media.getTitle(), scale, tag, link, kind);
        ((EasyPlexMainPlayer) presenter.context).onLoadEpisode(request);
    }
}
