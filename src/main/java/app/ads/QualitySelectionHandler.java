/*
 * Receives the outcome of loading stream qualities for a media item with a given server URL and
 * quality value. Several qualities open a dialog of labels handled by
 * QualityOrSubtitleClickListener in mode 0, which gets this handler and reaches the player through
 * it. A single result is played straight from its first quality. Errors, and a null multi-quality
 * list, only show a toast.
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

public final class QualitySelectionHandler implements BottomSheetDialog2.QualityCallback {

    public final EasyPlexMainPlayer player;
    public final MediaItem media;
    public final String url;
    /**
     * Passed on as the stream type argument of PlaybackRequest.create, both here and through
     * QualityOrSubtitleClickListener.
     */
    public final int quality;

    public QualitySelectionHandler(EasyPlexMainPlayer player, MediaItem media, String url, int quality) {
        this.player = player;
        this.media = media;
        this.url = url;
        this.quality = quality;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (multipleQualities) {
            if (qualities != null) {
                final CharSequence[] names = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    names[i] = qualities.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                builder.setTitle(player.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The dialog listener gets this handler, media, url, list and quality, and
                // rebuilds the request from them for the tapped index.
                builder.setItems(names, new QualityOrSubtitleClickListener(this, media, url, qualities, quality));
                builder.show();
            } else {
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Unlike QualitySelectionCallback, url fills the server-name slot, the external id
            // comes from getImdbExternalId, and DRM settings come from the first video, so
            // getVideos() must not be empty. Qualities must also be non-null and non-empty here.
            player.currentMedia = PlaybackRequest.create(String.valueOf(media.getId()),
                    String.valueOf(media.getId()),
                    url,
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
                    quality,
                    media.getImdbExternalId(),
                    media.getPosterPath(),
                    ((PlayerUiModel) player.getPlayerController()).skipIntroEnabled.c,
                    ((PlayerUiModel) player.getPlayerController()).skipIntroDuration.c,
                    player.subtitleUrl, null, media.getVoteAverage(),
                    media.getVideos().get(0).getDrmUuid(), media.getVideos().get(0).getDrmLicenseUri(), media.getVideos().get(0).getDrm());
            player.startPlayback(player.currentMedia);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }
}
