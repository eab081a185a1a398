/*
 * Runnable that switches episode playback to the subtitle at index in the given list. It rebuilds
 * the player's PlaybackRequest from the current PlayerUiModel, with the episode and season fields
 * filled and a local 1.srt URI as the subtitle. It then restarts playback, resets the model's
 * subtitle state and stores the chosen language name.
 */
package app.ads;

import android.net.Uri;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import app.model.SubtitleInfo;
import playermodel.PlayerUiModel;
import playback.PlaybackRequest;
import app.core.ImageLoader;

import java.util.List;

public final class SubtitleDownloadTask
        implements Runnable {

    /**
     * Position in subtitles. get throws if the index is out of range, before currentMedia or any
     * model state is touched.
     */
    public final int index;

    public final List<SubtitleInfo> subtitles;

    /**
     * Source of the player whose request is rebuilt.
     */
    public final SubtitleSelectFlow owner;

    /**
     * Constructors
     */
    public SubtitleDownloadTask(SubtitleSelectFlow owner, List<SubtitleInfo> subtitles, int index) {
        this.owner = owner;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public final void run() {
        EasyPlexMainPlayer easyPlexMainPlayer = owner.player;
        // Absolute file URI for 1.srt under the app's external files data folder, built from the
        // package name.
        String subtitleFilePath = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.srt";
        String language = subtitles.get(index).getLanguageName();
        // The language argument is the model's current subtitle, not the newly chosen name, which
        // is stored only after the restart. getEpisodeId() goes through Integer.parseInt, so a
        // null or non-numeric id throws NumberFormatException before currentMedia is replaced.
        easyPlexMainPlayer.currentMedia = PlaybackRequest.create(((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaId(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getCurrentSubtitle(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaQuality(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaType(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaName(), String.valueOf(((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaPosition()), String.valueOf(((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getSeasonNumber()), String.valueOf(ImageLoader.resolveUri(easyPlexMainPlayer, Uri.parse(subtitleFilePath))), Integer.parseInt(((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getEpisodeId()), null, ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getSeasonId(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getSeasonName(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getEpisodeName(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getSeasonName(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).episodeNumber.c, ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getSeasonId(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getEpisodeCover(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).mediaGenre.c, ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaCover(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaPoster(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).mediaExternalId.c, ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).mediaStreamType.c, ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaLink(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getEpisodeOverview(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).mediaRating.c, ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaSource(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaSourceType(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).mediaEmbed.c);
        // The new request is assigned to currentMedia and restarted before resetSubtitleState and
        // setCurrentSubtitle record the selected language.
        easyPlexMainPlayer.restartPlayback(easyPlexMainPlayer.currentMedia);
        ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).resetSubtitleState();
        ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).setCurrentSubtitle(language);
    }
}
