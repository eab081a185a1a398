/*
 * Receives the resolved quality options for a movie item's video at position and plays or offers
 * them. With one quality, the first url goes straight into a PlaybackRequest sent to the adapter's
 * EasyPlexMainPlayer, along with the item's metadata and the adapter's streamLink. With several, a
 * dialog lists the labels and StreamChoiceClickListener gets this listener, the item, position and
 * the list. A null list with several qualities shows a toast, and so does a resolver error. The
 * class implements both the resolver callback and the QualityPicker selector interface.
 */
package app.ads.callbacks;

import androidx.appcompat.app.AlertDialog;

import android.widget.Toast;


import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import content.MediaItem;
import app.ui.dialogs.StreamChoiceClickListener;
import extractor.BottomSheetDialog2;
import playback.PlaybackRequest;
import quality.QualityOption;

public final class QualitySelectListener implements BottomSheetDialog2.QualityCallback, quality.QualityPicker.QualitySelector {
    public final MovieListAdapter fragment;
    public final MediaItem item;
    /**
     * Index into the item's videos; that video supplies the server, HLS flag and DRM values, so it
     * must be within getVideos().
     */
    public final int position;

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        MediaItem mediaItem = this.item;
        int position = this.position;
        // The adapter's context must be EasyPlexMainPlayer for the single-quality path, and it
        // also titles the dialog and shows the toasts.
        MovieListAdapter movieListAdapter = this.fragment;
        // When multipleQualities is false the list must hold at least one entry; its first url is
        // played with the server, HLS and DRM data of videos[position].
        if (!multipleQualities) {
            ((EasyPlexMainPlayer) movieListAdapter.context).play(PlaybackRequest.create(mediaItem.getId(), null, mediaItem.getVideos().get(position).getServer(), "0", mediaItem.getTitle(), qualities.get(0).url, mediaItem.getBackdropPath(), null, null, null, null, null, null, null, null, null, mediaItem.getPremium(), mediaItem.getVideos().get(position).getHls(), mediaItem.getImdbExternalId(), mediaItem.getPosterPath(), mediaItem.getSkipIntroEnabled(), mediaItem.getSkipIntroDuration(), movieListAdapter.streamLink, null, mediaItem.getVoteAverage(), mediaItem.getVideos().get(position).getDrmUuid(), mediaItem.getVideos().get(position).getDrmLicense(), mediaItem.getVideos().get(position).getDrm()));
        } else if (qualities != null) {
            // Labels keep qualities' order, so a picked index maps straight back to the matching
            // QualityOption.
            CharSequence[] items = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                items[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(movieListAdapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(movieListAdapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The same position and quality list go to the click listener, so a picked label plays
            // from the same video as the single-quality path.
            builder.setItems(items, new StreamChoiceClickListener(this, mediaItem, position, qualities));
            builder.show();
        } else {
            // Reached only when multipleQualities is true and no list came back.
            Toast.makeText(this.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Nothing is resolved here; the resolver that receives this callback reports back through
     * onQualitiesLoaded or onError.
     */
    public QualitySelectListener(MovieListAdapter movieListAdapter, MediaItem mediaItem, int position) {
        this.fragment = movieListAdapter;
        this.item = mediaItem;
        this.position = position;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
