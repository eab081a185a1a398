package app.ads;

import android.net.Uri;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import app.model.SubtitleInfo;
import playback.EpisodeListModel;
import factory.PlaybackRequest;
import app.core.ImageLoader;

import java.util.List;

/**
 * Runs after an entry is picked in SubtitleSelectFlow and restarts playback pointing at the local
 * 1.srt file.
 */
public final class SubtitleDownloadTask
        implements Runnable {

    public final int index;

    public final List<SubtitleInfo> subtitles;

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
        // Same name that ZipExtractConsumer mode 1 extracts to, under files/data.
        String subtitleFilePath = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.srt";
        // index must lie within subtitles, or get throws.
        String language = subtitles.get(index).getLanguageName();
        // Also copies the episode fields. The subtitle argument is the model's current one, read
        // before the new language is set. Integer.parseInt throws NumberFormatException for a null
        // or non-numeric episode id.
        easyPlexMainPlayer.currentMedia = PlaybackRequest.create(((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getMediaId(), ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getCurrentSubtitle(), ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getMediaQuality(), ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getMediaType(), ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getMediaName(), String.valueOf(((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getMediaPosition()), String.valueOf(((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getSeasonNumber()), String.valueOf(ImageLoader.getSubtitleType(easyPlexMainPlayer, Uri.parse(subtitleFilePath))), Integer.parseInt(((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getEpisodeId()), null, ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getSeasonId(), ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getSeasonName(), ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getEpisodeName(), ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getSeasonName(), ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).episodeNumber.c, ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getSeasonId(), ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getEpisodeCover(), ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).mediaGenre.c, ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getMediaCover(), ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getMediaPoster(), ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).mediaExternalId.c, ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).mediaStreamType.c, ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getMediaLink(), ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getEpisodeOverview(), ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).mediaRating.c, ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getMediaSource(), ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).getMediaSourceType(), ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).mediaEmbed.c);
        // Playback restarts first; only afterwards is the subtitle state reset and the chosen
        // language recorded.
        easyPlexMainPlayer.restartPlayback(easyPlexMainPlayer.currentMedia);
        ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).resetSubtitleState();
        ((EpisodeListModel) easyPlexMainPlayer.getPlayerModel()).setCurrentSubtitle(language);
    }
}
