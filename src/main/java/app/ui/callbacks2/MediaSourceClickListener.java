/*
 * Turns a click on a quality row into playback for a MediaItem. It builds a PlaybackRequest from
 * the item, the chosen quality URL and values captured at construction, stores it on the hosting
 * DetailsFragment, and starts EasyPlexMainPlayer with the request and the item as extras. The
 * stream type, header and user agent are read from the first stream link of the first season's
 * first episode.
 */
package app.ui.callbacks2;

import android.content.DialogInterface;
import android.content.Intent;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import content.MediaItem;
import episodes.Episode;
import streams.StreamLink;
import playback.PlaybackRequest;
import quality.QualityOption;
import seasons.SeasonGroup;

import java.util.ArrayList;

public final class MediaSourceClickListener implements DialogInterface.OnClickListener {
    public final String cicomentora;
    public final String cookie;
    public final String cookiehead;
    public final float duration;
    /**
     * Holds QualityOption entries indexed by the clicked row.
     */
    public final ArrayList links;
    public final Integer linkstart;
    public final String media_url;
    public final MediaItem movie;
    public final DetailsFragment.DetailPresenterHelper.ServerClickHandler owner;
    public final int pos;
    public final String quality;
    public final Integer quelity;
    public final String speed;
    public final String subs;
    public final String television;
    public final String television_url;
    public final String title;
    public final String useragent;
    public final Integer video;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The fragment is reached through two owner levels; detailsFragment and hostFragment below
        // are the same object.
        DetailsFragment.DetailPresenterHelper detailPresenterHelper = this.owner.owner;
        DetailsFragment detailsFragment = detailPresenterHelper.owner;
        MediaItem mediaItem = this.movie;
        String id = mediaItem.getId();
        String url = ((QualityOption) this.links.get(i)).url;
        Integer premiumFlag = mediaItem.getPremium();
        // Both Integer fields are unboxed here, so they must be non-null or the click throws
        // NullPointerException.
        int quelityValue = this.quelity;
        int linkstartValue = this.linkstart;
        DetailsFragment hostFragment = detailPresenterHelper.owner;
        // The clicked row i supplies the URL. The first season, episode and stream link must
        // exist, because the last three arguments each walk that chain.
        detailsFragment.playbackRequest = PlaybackRequest.create(id, null, this.television_url, this.television, this.title, url, this.subs, null, this.video, this.media_url, this.useragent, this.quality, this.cookie, this.cookiehead, null, this.cicomentora, premiumFlag, this.pos, null, this.speed, quelityValue, linkstartValue, hostFragment.mediaCategory, mediaItem.getTitle(), this.duration, ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(0)).getStreamType(), ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(0)).getHeader(), ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(0)).getUserAgent());
        Intent intent = new Intent(hostFragment.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", hostFragment.playbackRequest);
        intent.putExtra("movie", mediaItem);
        // The fragment's context starts the player activity.
        hostFragment.context.startActivity(intent);
    }

    public MediaSourceClickListener(DetailsFragment.DetailPresenterHelper.ServerClickHandler serverClickHandler, MediaItem mediaItem, String television_url, String television, String title, ArrayList links, String subs, Integer video, String media_url, String useragent,
                                    String quality, String cookie, String cookiehead, String cicomentora, int pos, String speed, Integer quelity, Integer linkstart, float duration) {
        this.owner = serverClickHandler;
        this.movie = mediaItem;
        this.television_url = television_url;
        this.television = television;
        this.title = title;
        this.links = links;
        this.subs = subs;
        this.video = video;
        this.media_url = media_url;
        this.useragent = useragent;
        this.quality = quality;
        this.cookie = cookie;
        this.cookiehead = cookiehead;
        this.cicomentora = cicomentora;
        this.pos = pos;
        this.speed = speed;
        this.quelity = quelity;
        this.linkstart = linkstart;
        this.duration = duration;
    }
}
