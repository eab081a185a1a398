/*
 * Captures the per-episode values when the dialog is built, then on a click builds a fresh
 * PlaybackRequest from them plus what the player's UI model holds, and starts it. The which index
 * picks the quality url; position picks the episode in animeInfo for its id, name and rating.
 */
package playerbase;

import android.content.DialogInterface;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import anime.AnimeInfo;
import playback.PlaybackRequest;
import playermodel.PlayerUiModel;
import quality.QualityOption;

/**
 * Plays an anime episode at the quality picked in the player's quality dialog (the link extractor
 * found several); every other request field was taken when the dialog was built.
 */
public final class AnimeQualityClickListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer.EpisodeQualityDialog host;
    public final String server;
    public final String type;
    public final String episodeTitle;
    public final ArrayList<QualityOption> qualities;
    public final String stillPath;
    public final Integer episodeTmdbId;
    public final AnimeInfo animeInfo;
    public final int position;
    public final int hls;
    public final int skipIntroEnabled;
    public final int skipIntroDuration;
    public final String drmUuid;
    public final String drmLicenseUri;
    public final int drm;

    public AnimeQualityClickListener(EasyPlexMainPlayer.EpisodeQualityDialog host, String server, String type, String episodeTitle,
            ArrayList<QualityOption> qualities, String stillPath, Integer episodeTmdbId, AnimeInfo animeInfo, int position, int hls,
            int skipIntroEnabled, int skipIntroDuration, String drmUuid, String drmLicenseUri, int drm) {
        this.host = host;
        this.server = server;
        this.type = type;
        this.episodeTitle = episodeTitle;
        this.qualities = qualities;
        this.stillPath = stillPath;
        this.episodeTmdbId = episodeTmdbId;
        this.animeInfo = animeInfo;
        this.position = position;
        this.hls = hls;
        this.skipIntroEnabled = skipIntroEnabled;
        this.skipIntroDuration = skipIntroDuration;
        this.drmUuid = drmUuid;
        this.drmLicenseUri = drmLicenseUri;
        this.drm = drm;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog host exposes the player activity; the model supplies media id, season number,
        // premium, imdb id, poster, external subtitle and genre.
        EasyPlexMainPlayer player = host.activity;
        PlayerUiModel model = player.getUiState();
        // The episode's numeric id as text, used for both the episode id and the current episode
        // id slots below.
        String episodeId = String.valueOf(animeInfo.getEpisodes().get(position).getId());
        // currentMedia is assigned inside the call, so the player already holds the new request
        // when playMedia runs; which is the tapped row, so the dialog's order must match
        // qualities, e.g. row 1 plays qualities.get(1).url. The season number fills two slots.
        player.playMedia(player.currentMedia = PlaybackRequest.create(model.getMediaId(), null, server, type, episodeTitle,
                qualities.get(which).url, stillPath, null, episodeTmdbId, model.getSeasonNumber(), episodeId, null,
                animeInfo.getEpisodes().get(position).getName(), model.getSeasonNumber(), position, episodeId, model.getPremium(),
                hls, model.getImdbId(), model.getPosterPath(), skipIntroEnabled, skipIntroDuration, model.getExternalSubtitle(),
                model.getMediaGenre(), Float.parseFloat(animeInfo.getEpisodes().get(position).getVoteAverage()), drmUuid,
                drmLicenseUri, drm));
    }
}
