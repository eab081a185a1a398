/*
 * Applies a subtitle that is ready to the playing media. It takes the subtitle source from data,
 * rebuilds the current PlaybackRequest from the player's UI model with that subtitle, reloads the
 * media and updates the subtitle label. For a zipped or SubtitleInfo subtitle it reads a file from
 * AnimeSubtitleCallback's folder, so it must run only after that file has been written.
 */
package runnables;

import android.net.Uri;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.List;

import app.model.ServerInfo;
import app.model.SubtitleInfo;
import callbacks.AnimeSubtitleCallback;
import playback.PlaybackRequest;
import playermodel.PlayerUiModel;

/**
 * Applies an automatic subtitle to the playing media, posted by loadSubtitles once the subtitle
 * should be there: a zipped subtitle as the file its download unzipped (1.srt, 1.vtt or 1.ass),
 * any other by its link. The media restarts with the subtitle (reloadMedia) and the subtitle
 * button shows its language. The kind numbers the lookup that posted it, as in
 * AnimeSubtitleCallback; data is that lookup's subtitle or list (whose first entry is applied).
 */
public final class AnimeSubtitleRunnable implements Runnable {
    public final int kind;
    public final EasyPlexMainPlayer.SubtitleCallback callback;
    public final Object data;

    public AnimeSubtitleRunnable(int kind, EasyPlexMainPlayer.SubtitleCallback callback, Object data) {
        this.kind = kind;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = callback.activity;
        // The player may close between posting and running; a null or finishing activity means
        // nothing is applied.
        if (player == null || player.isFinishing()) {
            return;
        }
        // A list gives its first entry, so the poster must send a non-empty list, or get(0)
        // throws.
        Object item = data instanceof List ? ((List<?>) data).get(0) : data;
        String language;
        Uri subtitle;
        if (item instanceof SubtitleInfo) {
            language = ((SubtitleInfo) item).getLanguageName();
            // A SubtitleInfo always points at the unzipped 1.srt, whatever its own format.
            subtitle = Uri.fromFile(new File(AnimeSubtitleCallback.folder(player), "1.srt"));
        } else {
            // Anything that is not a SubtitleInfo must be a ServerInfo, or this cast throws.
            ServerInfo server = (ServerInfo) item;
            language = server.getLang();
            // A zip value of 1 means the file was unzipped locally, with the extension from
            // AnimeSubtitleCallback.typeOf, for example 1.vtt; any other value streams the
            // subtitle from its link.
            subtitle = server.getZip() == 1
                    ? Uri.fromFile(new File(AnimeSubtitleCallback.folder(player), "1." + AnimeSubtitleCallback.typeOf(server)))
                    : Uri.parse(server.getLink());
        }
        PlayerUiModel model = player.getUiState();
        // Every field is copied from the UI model and only the language and subtitle change; the
        // new request is stored in currentMedia before reloadMedia receives it.
        player.reloadMedia(player.currentMedia = PlaybackRequest.create(model.getMediaId(), language, model.getServerName(),
                model.getMediaType(), model.getTitle(), String.valueOf(model.getVideoUri()), model.getBackdrop(),
                String.valueOf(subtitle), model.getEpisodeTmdbId() == null ? null : Integer.valueOf(model.getEpisodeTmdbId()),
                model.getSeasonTitle(), model.getEpisodeId(), model.getSeasonId(), model.getEpisodeName(),
                model.getSeasonNumber(), model.episodePosition.c, model.getCurrentEpisodeId(), model.getPremium(),
                model.hls.c, model.getImdbId(), model.getPosterPath(), model.skipIntroEnabled.c, model.skipIntroDuration.c,
                model.getExternalSubtitle(), model.getMediaGenre(), model.voteAverage.c, model.getDrmUuid(),
                model.getDrmLicenseUri(), model.drm.c));
        // The model is told, and the label changed, only after the reload, so the button names the
        // language now playing.
        model.onSubtitleApplied();
        model.setSubtitleLabel(language);
    }
}
