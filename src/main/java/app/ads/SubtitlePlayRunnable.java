/*
 * Loads a locally unzipped subtitle into the player. It builds a PlaybackRequest that copies the
 * current stream's fields from the player controller, adds the subtitle's language name and the
 * local file URI, and restarts playback with it. It then refreshes the controller's subtitles and
 * names the track. Run it only after the subtitle file has been written, because it uses the file
 * path without checking it.
 */
package app.ads;

import android.net.Uri;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import app.core.ImageLoader;
import app.model.SubtitleInfo;
import playback.PlaybackRequest;
import playermodel.PlayerUiModel;
import java.util.List;

public final class SubtitlePlayRunnable implements Runnable {
    public final int index;
    public final SubtitleChooser host;
    /**
     * A raw list whose entries are cast to SubtitleInfo; index must be a valid position in it.
     */
    public final List subtitles;
    /** The unzipped subtitle file it loads, under files/data (1.srt for playback.SrtSubtitleRunnable). */
    public String fileName = "1.vtt";

    public SubtitlePlayRunnable(SubtitleChooser host, List subtitles, int index) {
        this.host = host;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer player_components = this.host.player;
        // The file name is fixed (1.vtt, or 1.srt), so every run loads whatever was last written to that
        // path.
        String subtitlePath = "file:///storage/emulated/0/Android/data/" + this.host.player.getPackageName() + "/files/data/" + fileName;

        // The language name goes into the request's second slot, where the other callers put the
        // media id, and is used again as the shown track name at the end.
        String track_name = ((SubtitleInfo) this.subtitles.get(this.index)).getLanguageName();
        PlaybackRequest provideMediaItem = PlaybackRequest.create(((PlayerUiModel) player_components.getPlayerController()).getMediaId(), track_name, ((PlayerUiModel) player_components.getPlayerController()).getServerName(),
                ((PlayerUiModel) player_components.getPlayerController()).getMediaCategory(), ((PlayerUiModel) player_components.getPlayerController()).getTitle(), String.valueOf(((PlayerUiModel) player_components.getPlayerController()).getVideoUrl()),
                String.valueOf(((PlayerUiModel) player_components.getPlayerController()).getBackdropPath()), String.valueOf(ImageLoader.resolveUri(player_components, Uri.parse(subtitlePath))), null,
                null, null, null, null, null, null,
                null, null, ((PlayerUiModel) player_components.getPlayerController()).streamType.value, ((PlayerUiModel) player_components.getPlayerController()).getExternalId(),
                ((PlayerUiModel) player_components.getPlayerController()).getPosterPath(), ((PlayerUiModel) player_components.getPlayerController()).currentSeason.value, ((PlayerUiModel) player_components.getPlayerController()).currentEpisode.value,
                ((PlayerUiModel) player_components.getPlayerController()).getSubtitleUrl(), null, 0.0f, ((PlayerUiModel) player_components.getPlayerController()).getDrmUuid(),
                ((PlayerUiModel) player_components.getPlayerController()).getDrmLicenseUri(), ((PlayerUiModel) player_components.getPlayerController()).drm.value);
        player_components.currentMedia = provideMediaItem;

        // restartPlayback runs before refreshSubtitles and setSubtitleName, so the subtitle list
        // and label are updated against the request just stored in currentMedia.
        player_components.restartPlayback(player_components.currentMedia);
        ((PlayerUiModel) player_components.getPlayerController()).refreshSubtitles();
        ((PlayerUiModel) player_components.getPlayerController()).setSubtitleName(track_name);
    }
}
