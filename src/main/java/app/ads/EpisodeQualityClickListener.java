/*
 * Handles a quality choice in the episode quality dialog by building a playback request for the
 * selected episode and starting it on the player. The constructor captures the episode list, the
 * episode index and the labels from the dialog. onClick combines them with the URL of the chosen
 * QualityOption and with values read from the player's PlayerUiModel. The request is stored as the
 * player's currentMedia before playback starts.
 */
package app.ads;

import android.content.DialogInterface;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playermodel.PlayerUiModel;
import anime.AnimeInfo;
import playback.PlaybackRequest;
import quality.QualityOption;

public final class EpisodeQualityClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EasyPlexMainPlayer player = this.host.activity;
        // The clicked position i indexes the qualities list, so that list must be in the same
        // order as the dialog entries, and index must be a valid position in
        // episodes.getEpisodes(). The season number is passed twice, and the episode id is passed
        // both as an int and as a string. Float.parseFloat throws on a null or non-numeric episode
        // rating, before playback starts.
        player.startPlayback(player.currentMedia = PlaybackRequest.create(((PlayerUiModel) player.getPlayerController()).getMediaId(), (String) null, this.title, this.poster, this.category, ((QualityOption) this.qualities.get(i)).url, this.episodes.getEpisodes().get(this.index).getStillPath(), (String) null, this.episodes.getEpisodes().get(this.index).getId(), ((PlayerUiModel) player.getPlayerController()).getSeasonNumber(), String.valueOf(this.episodes.getEpisodes().get(this.index).getId()), this.link, this.episodes.getEpisodes().get(this.index).getName(), ((PlayerUiModel) player.getPlayerController()).getSeasonNumber(), this.index, String.valueOf(this.episodes.getEpisodes().get(this.index).getId()), ((PlayerUiModel) player.getPlayerController()).getPremium(), this.episodeNumber, ((PlayerUiModel) player.getPlayerController()).getImdbId(), ((PlayerUiModel) player.getPlayerController()).getPosterPath(), this.season, this.year, ((PlayerUiModel) player.getPlayerController()).getExternalSubtitle(), ((PlayerUiModel) player.getPlayerController()).getMediaGenre(), Float.parseFloat(this.episodes.getEpisodes().get(this.index).getRating()), this.subtitle, this.quality, this.speed));
    }

    public EpisodeQualityClickListener(EasyPlexMainPlayer.EpisodeQualityDialog episodeQualityDialog, String str, String str2, String str3, ArrayList arrayList, AnimeInfo animeInfo, int i, String str4, int i2, int i3, int i4, String str5, String str6, int i5) {
        this.host = episodeQualityDialog;
        this.title = str;
        this.poster = str2;
        this.category = str3;
        this.qualities = arrayList;
        this.episodes = animeInfo;
        this.index = i;
        this.link = str4;
        this.episodeNumber = i2;
        this.season = i3;
        this.year = i4;
        this.subtitle = str5;
        this.quality = str6;
        this.speed = i5;
    }

    public final EasyPlexMainPlayer.EpisodeQualityDialog host;
    public final String title;
    public final String poster;
    public final String category;
    /**
     * Raw list whose elements are cast to QualityOption on click, so every element must be one.
     */
    public final ArrayList qualities;
    public final AnimeInfo episodes;
    /**
     * Position in episodes.getEpisodes() that supplies the still path, id, name and rating.
     */
    public final int index;
    public final String link;
    public final int episodeNumber;
    public final int season;
    public final int year;
    public final String subtitle;
    public final String quality;
    public final int speed;
}
