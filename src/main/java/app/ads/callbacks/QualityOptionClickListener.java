/*
 * Plays the quality picked in the list that QualitySelectCallback builds. The tapped position
 * selects a QualityOption, and its URL goes into a new playback request, which is stored on the
 * presenter and started in the player activity. Every other request value comes from fields copied
 * in when the dialog was built.
 */
package app.ads.callbacks;

import android.content.DialogInterface;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import content.MediaItem;
import playback.PlaybackRequest;
import quality.QualityOption;

public final class QualityOptionClickListener implements DialogInterface.OnClickListener {

    public final MediaItem item;
    public final String name;
    public final String year;
    public final String overview;
    /**
     * Same order as the dialog's labels, so the tapped index maps straight to its option.
     */
    public final ArrayList<QualityOption> sources;
    public final String streamUrl;
    public final Integer season;
    public final String episode;
    public final String language;
    public final String quality;
    public final String server;
    public final String headers;
    public final String referer;
    public final int type;
    public final String label;
    public final Integer duration;
    public final Integer maxDuration;
    public final float rating;
    public final String genre;
    public final String country;
    public final int flags;

    public final QualitySelectCallback parent;

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Reached through the callback's source host; its activity must be an EasyPlexMainPlayer.
        var presenter = parent.source.host.presenter;
        var request = PlaybackRequest.create(
                item.getId(),
                null, name, year, overview,
                sources.get(which).url, streamUrl, null, season, episode,
                language, quality, server, headers, null, referer, item.getPremium(),
                type, null, label, duration, maxDuration, parent.source.host.presenter.playbackMode,
                item.getExternalId(), rating, genre, country, flags
        );

        // Stored first, because playback is then started from presenter.request, so the presenter
        // holds the request last played.
        presenter.request = request;
        ((EasyPlexMainPlayer) presenter.activity).startPlayback(presenter.request);
    }

    /**
     * QualitySelectCallback passes values by position, so these names differ from its own. For
     * example, category arrives as streamUrl, server as language and language as server.
     */
    public QualityOptionClickListener(
            QualitySelectCallback qualitySelectCallback,
            MediaItem item, String name, String year, String overview,
            ArrayList<QualityOption> sources, String streamUrl, Integer season, String episode, String language,
            String quality, String server, String headers, String referer, int type, String label,
            Integer duration, Integer maxDuration, float rating, String genre, String country, int flags
    ) {

        this.parent = qualitySelectCallback;
        this.item = item;
        this.name = name;
        this.year = year;
        this.overview = overview;
        this.sources = sources;
        this.streamUrl = streamUrl;
        this.season = season;
        this.episode = episode;
        this.language = language;
        this.quality = quality;
        this.server = server;
        this.headers = headers;
        this.referer = referer;
        this.type = type;
        this.label = label;
        this.duration = duration;
        this.maxDuration = maxDuration;
        this.rating = rating;
        this.genre = genre;
        this.country = country;
        this.flags = flags;
    }
}
