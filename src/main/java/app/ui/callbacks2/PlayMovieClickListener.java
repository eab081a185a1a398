/*
 * Starts playback of the first quality option when a link is tapped in the details dialog. On
 * click it builds a request from the tapped stream link of the item's first season's first episode
 * and stores it as the fragment's mediaModel. It then launches EasyPlexMainPlayer with the request
 * and the item, and hides the dialog. All values are fixed at construction.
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

import java.util.ArrayList;

public final class PlayMovieClickListener implements View.OnClickListener {
    /**
     * Its helper's fragment supplies the context, the playback option and the mediaModel slot that
     * onClick overwrites.
     */
    public final DetailsFragment.DetailPresenterHelper.LinkSelectionListener holder;
    public final MediaItem movie;
    /**
     * An index into the first episode's stream links; it must be below their count.
     */
    public final int position;
    public final String title;
    public final String label;
    /**
     * Read only at index 0, so an empty list throws IndexOutOfBoundsException on click. Later
     * entries are not used.
     */
    public final ArrayList sources;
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

    public PlayMovieClickListener(DetailsFragment.DetailPresenterHelper.LinkSelectionListener linkSelectionListener, MediaItem mediaItem, int i, String str, String str2, ArrayList arrayList, String str3, Integer num, String str4, String str5, String str6, String str7, String str8, String str9, String str10, Integer num2, Integer num3, float f, Dialog dialog2) {
        this.holder = linkSelectionListener;
        this.movie = mediaItem;
        this.position = i;
        this.title = str;
        this.label = str2;
        this.sources = arrayList;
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
        float f = rating;
        // The link at position supplies the server, video id and all three DRM values, while the
        // URL comes from the first QualityOption. For example, with position 1 the second link's
        // DRM data is paired with the URL of sources[0].
        this.holder.helper.fragment.mediaModel = PlaybackRequest.create(movie.getId(), null, ((StreamLink) ((Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getServer(), str, str2, ((QualityOption) sources.get(0)).url, str3, null, num, str4, str5, str6, str7, str8, null, str9, movie.getBadgeFlag(), ((StreamLink) ((Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getVideoId(), movie.getImdbExternalId(), str10, startSeconds, endSeconds, this.holder.helper.fragment.playbackOption, movie.getTitle(), f, ((StreamLink) ((Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getDrmUuid(), ((StreamLink) ((Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getDrmLicenseUri(), ((StreamLink) ((Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0)).getStreamLinks().get(i)).getDrm());
        DetailsFragment detailsFragment = this.holder.helper.fragment;
        Intent intent = new Intent(detailsFragment.context, EasyPlexMainPlayer.class);
        // The extra is read from the mediaModel just assigned, so that assignment must stay before
        // this line.
        intent.putExtra("easyplex_media_key", detailsFragment.mediaModel);
        intent.putExtra("movie", movie);
        detailsFragment.context.startActivity(intent);
        // The dialog is hidden only after startActivity returns, so an exception in the steps
        // above leaves it showing.
        dialog.hide();
    }
}
