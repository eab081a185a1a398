/*
 * When the quality dialog reports a pick, builds one PlaybackRequest, stores it on the player and
 * starts it there. The which value indexes qualities, so the dialog's items must follow that
 * list's order. index picks the movie's video that supplies the server name, stream type and DRM
 * values, while the season and episode come from the player's model.
 */
package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import content.MediaItem;
import playback.PlaybackRequest;
import playermodel.PlayerUiModel;
import quality.QualityOption;

/**
 * A quality picked for a movie's server (after the link extractor found several): the movie plays
 * the picked quality's link, with the server name, stream type and DRM values of the video at
 * index, as QualitySelectionCallback plays a single quality.
 */
public final class StreamQualityClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback callback;
    public final MediaItem media;
    public final int index;
    public final ArrayList<QualityOption> qualities;

    public StreamQualityClickListener(QualitySelectionCallback callback, MediaItem media, int index, ArrayList<QualityOption> qualities) {
        this.callback = callback;
        this.media = media;
        this.index = index;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Read through the callback on each click rather than kept in this listener.
        com.prinerex.ui.player.activities.EasyPlexMainPlayer player = callback.player;
        PlayerUiModel model = (PlayerUiModel) player.getPlayerController();
        // The movie id fills both id arguments as text; the arguments are positional, so each must
        // stay in PlaybackRequest.create's order. The request is stored before startPlayback, so
        // the player can read it back as currentMedia.
        player.currentMedia = PlaybackRequest.create(String.valueOf(media.getId()), String.valueOf(media.getId()),
                media.getVideos().get(index).getServerName(), "0", media.getTitle(), qualities.get(which).url,
                media.getBackdropPath(), null, null, null, null, null, null, null, null, null, null,
                media.getVideos().get(index).getStreamType(), media.getExternalId(), media.getPosterPath(),
                model.currentSeason.value, model.currentEpisode.value, player.subtitleUrl, null, media.getVoteAverage(),
                media.getVideos().get(index).getDrmUuid(), media.getVideos().get(index).getDrmLicenseUri(),
                media.getVideos().get(index).getDrm());
        player.startPlayback(player.currentMedia);
    }
}
