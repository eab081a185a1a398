/*
 * Switches the running player to a quality picked from a dialog. The click copies nearly every
 * field of the player's current controller into a new PlaybackRequest, swapping in the chosen
 * quality's url and the stream link's video id. It then stores the request as the adapter's
 * selectedMedia, restarts playback with it and hides the host's banner.
 */
package app.ads.callbacks;

import android.content.DialogInterface;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import playermodel.PlayerUiModel;
import quality.QualityOption;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {

    public final QualitySelectListener2 owner;
    /**
     * Raw list whose elements are read as QualityOption; the dialog's clicked position indexes it
     * directly.
     */
    public final ArrayList qualities;
    /**
     * Stream link that supplies the video id for the rebuilt request.
     */
    public final streams.StreamLink item;

    public QualityDialogClickListener(QualitySelectListener2 owner, ArrayList qualities, streams.StreamLink item) {
        this.owner = owner;
        this.qualities = qualities;
        this.item = item;
    }

    /**
     * An index outside the qualities list throws IndexOutOfBoundsException; the context must be an
     * EasyPlexMainPlayer whose controller is a PlayerUiModel, or the casts fail.
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        String imgback = ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getMediaId();
        // Arguments are positional, so their order must match PlaybackRequest.create;
        // episodePosition, skipFlag, skipStart, voteAverage and streamType are read through their
        // c member. selectedMedia has to be assigned before the restart below, which reads it back
        // from the adapter.
        owner.holder.adapter.selectedMedia = PlaybackRequest.create(imgback,
                ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getSubtitleUrl(),
                ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getServerName(),
                ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getMediaType(),
                ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getVideoTitle(),
                ((QualityOption) qualities.get(which)).url,
                String.valueOf(((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getMediaPoster()), null, null,
                null, ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getMediaHeader(),
                ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getContentTitle(), ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getEpisodeName(),
                null, ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).episodePosition.c,
                ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getMediaHeader(), ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getPremium(),
                item.getVideoId(), ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getGenre(), ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getExternalId()
                , ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).skipFlag.c, ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).skipStart.c
                , ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getStartPosition(), ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getMediaCategory(), ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).voteAverage.c,
                ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getServerKey(), ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).getQuality(),
                ((PlayerUiModel)((EasyPlexMainPlayer)owner.holder.adapter.context).getPlayerController()).streamType.c
        );

        // restart playback using the selected quality link
        ((EasyPlexMainPlayer) owner.holder.adapter.context).restartPlayback(owner.holder.adapter.selectedMedia);
        ((EasyPlexMainPlayer) owner.holder.adapter.host).hideBanner();
    }
}
