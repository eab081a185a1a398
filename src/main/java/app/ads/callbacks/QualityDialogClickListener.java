package app.ads.callbacks;

import android.content.DialogInterface;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import player.EpisodeListModel;
import quality.QualityOption;

/**
 * Handles a pick in the quality dialog. The current player state is copied into a new
 * PlaybackRequest, and only the stream url and video id change.
 */
public final class QualityDialogClickListener implements DialogInterface.OnClickListener {

    public final QualitySelectListener2 owner;
    /**
     * This is a raw list, so any element that is not a QualityOption fails only at the cast in
     * onClick with ClassCastException.
     */
    public final ArrayList qualities;
    public final streams.StreamLink item;

    public QualityDialogClickListener(QualitySelectListener2 owner, ArrayList qualities, streams.StreamLink item) {
        this.owner = owner;
        this.qualities = qualities;
        this.item = item;
    }

    /**
     * which is the dialog item index. qualities must keep the same order as the dialog labels.
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        String imgback = ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getMediaId();
        // Every field except the url and video id comes from the player controller, so title,
        // season, skip markers and start position carry over. The argument order must match
        // PlaybackRequest.create, and the media header is passed twice. The result is stored in
        // selectedMedia before playback restarts.
        owner.holder.adapter.selectedMedia = PlaybackRequest.create(imgback,
                ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getSubtitleUrl(),
                ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getServerName(),
                ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getMediaType(),
                ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getVideoTitle(),
                ((QualityOption) qualities.get(which)).url,
                String.valueOf(((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getMediaPoster()), null, null,
                null, ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getMediaHeader(),
                ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getContentTitle(), ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getEpisodeName(),
                null, ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).episodePosition.c,
                ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getMediaHeader(), ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getSeasonId(),
                item.getVideoId(), ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getGenre(), ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getExternalId()
                , ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).skipFlag.c, ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).skipStart.c
                , ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getStartPosition(), ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getMediaCategory(), ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).voteAverage.c,
                ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getServerKey(), ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getQuality(),
                ((EpisodeListModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).streamType.c
        );

        // restart playback using the selected quality link
        ((EasyPlexMainPlayer) owner.holder.adapter.context).restartPlayback(owner.holder.adapter.selectedMedia);
        ((EasyPlexMainPlayer) owner.holder.adapter.host).hideBanner();
    }
}
