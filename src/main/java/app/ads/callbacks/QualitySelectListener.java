package app.ads.callbacks;

import androidx.appcompat.app.AlertDialog;

import android.widget.Toast;


import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import content.MediaItem;
import app.ui.dialogs.StreamChoiceClickListener;
import extractor.BottomSheetDialog2;
import streams.StreamLink;
import playback.PlaybackRequest;
import quality.QualityOption;

/**
 * Receives the resolved qualities for the video at position in item's list, then either plays the
 * first one or lets the user pick.
 */
public final class QualitySelectListener implements BottomSheetDialog2.QualityCallback, quality.QualityPicker.QualitySelector {
    public final MovieListAdapter fragment;
    public final MediaItem item;
    public final int position;

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean z) {
        MediaItem mediaItem = this.item;
        int i = this.position;
        MovieListAdapter movieListAdapter = this.fragment;
        // When z is false the list must hold at least one entry; its first url is played with the
        // server, HLS and DRM data of videos[position].
        if (!z) {
            ((EasyPlexMainPlayer) movieListAdapter.context).play(PlaybackRequest.create(mediaItem.getId(), null, ((StreamLink) mediaItem.getVideos().get(i)).getServer(), "0", mediaItem.getTitle(), arrayList.get(0).url, mediaItem.getBackdropPath(), null, null, null, null, null, null, null, null, null, mediaItem.getPremium(), ((StreamLink) mediaItem.getVideos().get(i)).getHls(), mediaItem.getImdbExternalId(), mediaItem.getPosterPath(), mediaItem.getSkipIntroEnabled(), mediaItem.getSkipIntroDuration(), movieListAdapter.streamLink, null, mediaItem.getVoteAverage(), ((StreamLink) mediaItem.getVideos().get(i)).getDrmUuid(), ((StreamLink) mediaItem.getVideos().get(i)).getDrmLicense(), ((StreamLink) mediaItem.getVideos().get(i)).getDrm()));
        } else if (arrayList != null) {
            // Labels keep arrayList's order, so a picked index maps straight back to the matching
            // QualityOption.
            CharSequence[] items = new CharSequence[arrayList.size()];
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                items[i2] = arrayList.get(i2).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(movieListAdapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(movieListAdapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(items, new StreamChoiceClickListener(this, mediaItem, i, arrayList));
            builder.show();
        } else {
            // Reached only when z is true and no list came back.
            Toast.makeText(this.fragment.context, "NULL", 0).show();
        }
    }

    public QualitySelectListener(MovieListAdapter movieListAdapter, MediaItem mediaItem, int i) {
        this.fragment = movieListAdapter;
        this.item = mediaItem;
        this.position = i;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.fragment.context, "Error", 0).show();
    }
}
