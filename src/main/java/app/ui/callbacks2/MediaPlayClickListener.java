/*
 * Turns a tap on a playback choice in a details dialog into a player launch. The listener holds
 * the values the playback request needs and builds that request on click from the item's first
 * season and first episode. It stores the request on the details fragment, starts
 * EasyPlexMainPlayer with the request and the item, and then hides the dialog. The constructor
 * fixes a mode, which decides the holder's type and where the stream URL comes from.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import content.MediaItem;
import episodes.Episode;
import streams.StreamLink;
import playback.PlaybackRequest;
import quality.QualityOption;
import seasons.SeasonGroup;

import java.io.Serializable;
import java.util.ArrayList;

public final class MediaPlayClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors: 1 for the LinkSelectionListener constructor and 0 for the
     * DetailPresenterHelper one. onClick casts holder according to this value.
     */
    public final int mode;
    /**
     * A DetailPresenterHelper in mode 0 and a LinkSelectionListener in mode 1. A mismatch with
     * mode throws ClassCastException in onClick.
     */
    public final Object holder;
    public final MediaItem movie;
    public final int position;
    public final String title;
    public final String label;
    /**
     * In mode 1 this is an ArrayList of QualityOption read at index. In mode 0 it is a String
     * passed to the request unchanged.
     */
    public final Serializable payload;
    public final int index;
    public final String language;
    public final Integer season;
    public final String episodeTitle;
    public final String episodeLabel;
    public final String server;
    public final String mediaKey;
    public final String quality;
    public final String subtitleUrl;
    public final String extra;
    public final Integer startSeconds;
    public final Integer endSeconds;
    public final float rating;
    public final Dialog dialog;

    /**
     * Mode 1 picks the stream URL from the quality list by index, so index must be below that
     * list's size.
     */
    public MediaPlayClickListener(DetailsFragment.DetailPresenterHelper.LinkSelectionListener linkSelectionListener, MediaItem mediaItem, int i, String str, String str2, ArrayList arrayList, int i2, String str3, Integer num, String str4, String str5, String str6, String str7, String str8, String str9, String str10, Integer num2, Integer num3, float f, Dialog dialog2) {
        this.mode = 1;
        this.holder = linkSelectionListener;
        this.movie = mediaItem;
        this.position = i;
        this.title = str;
        this.label = str2;
        this.payload = arrayList;
        this.index = i2;
        this.language = str3;
        this.season = num;
        this.episodeTitle = str4;
        this.episodeLabel = str5;
        this.server = str6;
        this.mediaKey = str7;
        this.quality = str8;
        this.subtitleUrl = str9;
        this.extra = str10;
        this.startSeconds = num2;
        this.endSeconds = num3;
        this.rating = f;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View v) {
        int i = position;
        MediaItem mediaItem = movie;
        String str = title;
        String str2 = label;
        String str3 = language;
        Integer num = season;
        String str4 = episodeTitle;
        String str5 = episodeLabel;
        String str6 = server;
        String str7 = mediaKey;
        String str8 = quality;
        String str9 = subtitleUrl;
        String str10 = extra;
        int i2 = index;
        Serializable serializable = payload;
        Integer num2 = startSeconds;
        Integer num3 = endSeconds;
        int i3 = mode;
        float f = rating;
        Dialog dialog2 = dialog;
        int i4 = i3;
        float f2 = f;
        // Both branches read the StreamLink at position from the first episode of the first
        // season. The item therefore needs at least one season and one episode, and position must
        // be below that episode's link count, or get throws IndexOutOfBoundsException.
        switch (i4) {
            case 0:
                DetailsFragment.DetailPresenterHelper detailPresenterHelper = (DetailsFragment.DetailPresenterHelper) this.holder;
                // Throws NullPointerException here when the holder is null, before any fragment
                // field is written.
                detailPresenterHelper.getClass();
                // The URL, DRM UUID, license URI and DRM flag all come from the same link, so they
                // stay matched. The request is stored on the fragment first and then sent as the
                // "easyplex_media_key" extra.
                detailPresenterHelper.fragment.mediaModel = PlaybackRequest.create(mediaItem.getId(), null, str, str2, str3, ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getLink(), str4, null, num, str5, str6, str7, str8, str9, null, str10, mediaItem.getBadgeFlag(), i2, mediaItem.getImdbExternalId(), (String) serializable, num2, num3, detailPresenterHelper.fragment.playbackOption, mediaItem.getTitle(), f2, ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getDrmUuid(), ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getDrmLicenseUri(), ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getDrm());
                DetailsFragment detailsFragment = detailPresenterHelper.fragment;
                Intent intent = new Intent(detailsFragment.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", detailsFragment.mediaModel);
                intent.putExtra("movie", mediaItem);
                detailsFragment.context.startActivity(intent);
                break;
            default:
                // Mode 1 reaches the fragment through the listener's helper. The link supplies the
                // server and video id, while the URL comes from the chosen QualityOption; for
                // example, index 2 in a list of three options plays the third option's url.
                DetailsFragment.DetailPresenterHelper detailPresenterHelper2 = ((DetailsFragment.DetailPresenterHelper.LinkSelectionListener) this.holder).helper;
                // The slots are filled in a different order than in mode 0's call, so a change to
                // one branch's argument list does not carry over to the other.
                detailPresenterHelper2.fragment.mediaModel = PlaybackRequest.create(mediaItem.getId(), null, ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getServer(), str, str2, ((QualityOption) ((ArrayList) serializable).get(i2)).url, str3, null, num, str4, str5, str6, str7, str8, null, str9, mediaItem.getBadgeFlag(), ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getVideoId(), mediaItem.getImdbExternalId(), str10, num2, num3, detailPresenterHelper2.fragment.playbackOption, mediaItem.getTitle(), f2, ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getDrmUuid(), ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getDrmLicenseUri(), ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getDrm());
                DetailsFragment detailsFragment2 = detailPresenterHelper2.fragment;
                Intent intent2 = new Intent(detailsFragment2.context, EasyPlexMainPlayer.class);
                intent2.putExtra("easyplex_media_key", detailsFragment2.mediaModel);
                intent2.putExtra("movie", mediaItem);
                detailsFragment2.context.startActivity(intent2);
                break;
        }
        // Runs after startActivity in both modes. hide keeps the dialog object, so it can be shown
        // again.
        dialog2.hide();
    }

    /**
     * In mode 0, label is fixed to "1", the str3 argument becomes language and str11 becomes the
     * String payload.
     */
    public MediaPlayClickListener(DetailsFragment.DetailPresenterHelper detailPresenterHelper, MediaItem mediaItem, String str, String str3, int i, String str4, Integer num, String str5, String str6, String str7, String str8, String str9, String str10, int i2, String str11, Integer num2, Integer num3, float f, Dialog dialog2) {
        this.mode = 0;
        this.holder = detailPresenterHelper;
        this.movie = mediaItem;
        this.title = str;
        this.label = "1";
        this.language = str3;
        this.position = i;
        this.episodeTitle = str4;
        this.season = num;
        this.episodeLabel = str5;
        this.server = str6;
        this.mediaKey = str7;
        this.quality = str8;
        this.subtitleUrl = str9;
        this.extra = str10;
        this.index = i2;
        this.payload = str11;
        this.startSeconds = num2;
        this.endSeconds = num3;
        this.rating = f;
        this.dialog = dialog2;
    }
}
