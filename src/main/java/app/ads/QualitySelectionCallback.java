/*
 * Receives the outcome of loading stream qualities for the video at index in media. When several
 * qualities come back, it lists their labels in a dialog whose StreamQualityClickListener handles
 * the pick. Otherwise it builds a PlaybackRequest from the first quality, stores it as
 * player.currentMedia and starts it. Errors, and a null list in the multi-quality case, only show
 * a short toast.
 */
package app.ads;

import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import content.MediaItem;
import extractor.BottomSheetDialog2;
import playback.PlaybackRequest;
import quality.QualityOption;
import playermodel.PlayerUiModel;
import java.util.ArrayList;

public final class QualitySelectionCallback implements BottomSheetDialog2.QualityCallback {

    public final EasyPlexMainPlayer player;
    public final MediaItem media;
    public final int index;

    public QualitySelectionCallback(EasyPlexMainPlayer player, MediaItem media, int index) {
        this.player = player;
        this.media = media;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (multipleQualities) {
            if (qualities != null) {
                // Labels are copied in list order, so a dialog position maps straight back to the
                // same index in qualities.
                final CharSequence[] names = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    names[i] = qualities.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                builder.setTitle(player.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(names, new StreamQualityClickListener(this, media, index, qualities));
                builder.show();
            } else {
                // A null list with multipleQualities set shows a "NULL" toast and opens no dialog.
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This branch needs a non-null list with at least one entry. The player controller
            // must be an PlayerUiModel, or the cast fails.
            player.currentMedia = PlaybackRequest.create(String.valueOf(media.getId()),
                    String.valueOf(media.getId()),
                    media.getVideos().get(index).getServerName(),
                    "0",
                    media.getTitle(),
                    qualities.get(0).url,
                    media.getBackdropPath(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null, null, null,
                    media.getVideos().get(index).getStreamType(),
                    media.getExternalId(),
                    media.getPosterPath(),
                    ((PlayerUiModel) player.getPlayerController()).currentSeason.value,
                    ((PlayerUiModel) player.getPlayerController()).currentEpisode.value,
                    player.subtitleUrl, null, media.getVoteAverage(),
                    media.getVideos().get(index).getDrmUuid(), media.getVideos().get(index).getDrmLicenseUri(), media.getVideos().get(index).getDrm());
            // currentMedia is set before startPlayback and then passed in, so the player keeps a
            // reference to the request it is playing.
            player.startPlayback(player.currentMedia);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }
}
