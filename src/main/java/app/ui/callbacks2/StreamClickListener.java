/*
 * Starts the main player for a stream chosen in a dialog. Two constructors fix actionType. The
 * first takes a DetailPresenterHelper, stores a data string and sets sourceName to "1"; the second
 * takes an EpisodeShareHolder and stores a list of quality options. On click, both paths build a
 * PlaybackRequest from the stored fields and the movie and keep it on the owning fragment's
 * playbackRequest field. They then launch EasyPlexMainPlayer with the request and the movie as
 * extras and hide the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import content.MediaItem;
import playback.PlaybackRequest;
import quality.QualityOption;

import java.io.Serializable;
import java.util.ArrayList;

final public class StreamClickListener implements View.OnClickListener {

    /**
     * 0 means the owner is a DetailPresenterHelper and encodedData is a String; 1 means the owner
     * is an EpisodeShareHolder and encodedData is a QualityOption list.
     */
    final public int actionType;
    final public Object owner;

    final public MediaItem movie;

    final public String server;

    final public String language;
    final public String region;
    final public String quality;
    final public Integer episode;
    final public String subtitle;

    final public String label;
    final public String format;
    final public String host;
    final public String referer;
    final public int bitrate;
    final public String extra;
    final public String tag;
    final public Integer startPosition;
    final public Integer endPosition;
    final public float rating;
    final public int index;
    final public Dialog dialog;
    final public String sourceUrl;
    final public String sourceName;

    // Holds the data string for action 0 or the quality options list for action 1
    final public Serializable encodedData;


    /**
     * Builds an action 0 listener; the data argument is stored in encodedData and passed as the
     * second-to-last argument to PlaybackRequest.create.
     */
    public StreamClickListener(
            DetailsFragment.DetailPresenterHelper owner,
            MediaItem movie,
            String sourceUrl,
            String server,
            String language,
            String quality,
            Integer episode,
            String subtitle,
            String label,
            String format,
            String host,
            String extra,
            String referer,
            int bitrate,
            String tag,
            Integer startPosition,
            Integer endPosition,
            float rating,
            String region,
            String data,
            int index,
            Dialog dialog
    ) {
        this.actionType = 0;
        this.owner = owner;
        this.movie = movie;
        this.sourceUrl = sourceUrl;
        // This path always uses the fixed source name "1".
        this.sourceName = "1";
        this.server = server;
        this.language = language;
        this.quality = quality;
        this.episode = episode;
        this.subtitle = subtitle;
        this.label = label;
        this.format = format;
        this.host = host;
        this.referer = referer;
        this.extra = extra;
        this.bitrate = bitrate;
        this.tag = tag;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rating = rating;
        this.region = region;
        this.encodedData = data;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Builds an action 1 listener; the quality option list must hold at least one entry, because
     * onClick reads the first entry's URL.
     */
    public StreamClickListener(
            DetailsFragment.DetailPresenterHelper.EpisodeShareHolder owner,
            MediaItem movie,
            String sourceUrl,
            String sourceName,
            String server,
            ArrayList<QualityOption> qualityoptionlist,
            String language,
            Integer episode,
            String quality,
            String subtitle,
            String label,
            String format,
            String host,
            String extra,
            int bitrate,
            String referer,
            Integer startPosition,
            Integer endPosition,
            float rating,
            String tag,
            String region,
            int index,
            Dialog dialog
    ) {
        this.actionType = 1;
        this.owner = owner;
        this.movie = movie;
        this.sourceUrl = sourceUrl;
        this.sourceName = sourceName;
        this.server = server;
        this.encodedData = qualityoptionlist;
        this.language = language;
        this.quality = quality;
        this.episode = episode;
        this.subtitle = subtitle;
        this.label = label;
        this.format = format;
        this.host = host;
        this.extra = extra;
        this.bitrate = bitrate;
        this.referer = referer;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rating = rating;
        this.tag = tag;
        this.region = region;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0: {
                DetailsFragment.DetailPresenterHelper detailPresenterHelper = (DetailsFragment.DetailPresenterHelper) owner;
                // The movie's name fills both the series name and name arguments, and getPremium
                // supplies the value passed as season.
                String id = movie.getId();
                String serieName = movie.getName();
                Integer season = movie.getPremium();
                String name = movie.getName();

                // The request is stored on the fragment and also put in the intent. create takes
                // its arguments by position, so any change to its parameter order must be matched
                // here and in the other branch.
                detailPresenterHelper.fragment.playbackRequest = PlaybackRequest.create(id, null, sourceUrl, sourceName, server, language, quality,
                        null, episode, subtitle, label, format, host, extra,
                        null, referer, season, bitrate, name, tag, startPosition, endPosition,
                        detailPresenterHelper.fragment.playbackSource, serieName, rating, region, (String) encodedData, index);

                // The player receives the request under easyplex_media_key and the item under
                // movie.
                Intent startPlayer = new Intent(detailPresenterHelper.fragment.context, EasyPlexMainPlayer.class);
                startPlayer.putExtra("easyplex_media_key", detailPresenterHelper.fragment.playbackRequest);
                startPlayer.putExtra("movie", movie);
                detailPresenterHelper.fragment.context.startActivity(startPlayer);
                // The dialog is hidden only after startActivity returns.
                dialog.hide();
                break;
            }

            // Any actionType other than 0 lands here.
            default: {
                DetailsFragment.DetailPresenterHelper.EpisodeShareHolder episodeShareHolder = (DetailsFragment.DetailPresenterHelper.EpisodeShareHolder) owner;
                // The unchecked cast relies on the second constructor having stored an ArrayList.
                ArrayList<QualityOption> list = (ArrayList<QualityOption>) encodedData;
                // The first quality option's URL is the stream passed on, so an empty list throws
                // IndexOutOfBoundsException.
                String sources = list.get(0).url;
                String id = movie.getId();
                String serieName = movie.getName();
                Integer season = movie.getPremium();
                String name = movie.getName();
                // The arguments sit in different slots than in action 0. The first quality URL is
                // sixth, language seventh, quality tenth, extra sixteenth and referer twentieth,
                // and tag and region fill the two slots before index.
                episodeShareHolder.helper.fragment.playbackRequest = PlaybackRequest.create(id, null, sourceUrl, sourceName, server,
                        sources, language, null, episode, quality, subtitle, label, format, host,
                        null, extra, season, bitrate, name, referer, startPosition, endPosition,
                        episodeShareHolder.helper.fragment.playbackSource, serieName, rating, tag, region, index);

                Intent startPlayer = new Intent(episodeShareHolder.helper.fragment.context, EasyPlexMainPlayer.class);
                startPlayer.putExtra("easyplex_media_key", episodeShareHolder.helper.fragment.playbackRequest);
                startPlayer.putExtra("movie", movie);
                episodeShareHolder.helper.fragment.context.startActivity(startPlayer);
                dialog.hide();

                break;
            }
        }
    }
}
