/*
 * Receives the resolved quality options for a movie item and opens the one to play. With one
 * quality, the first url goes to the adapter's openPlayer together with the item. With several, a
 * dialog lists the labels in list order and StreamSourceClickListener2 handles the choice. A null
 * list with several qualities shows a toast, and so does a resolver error.
 */
package app.ads.callbacks;

import androidx.appcompat.app.AlertDialog;

import android.widget.Toast;


import com.prinerex.R;

import java.util.ArrayList;

import app.ui.callbacks2.StreamSourceClickListener2;
import content.MediaItem;
import extractor.BottomSheetDialog2;
import quality.QualityOption;

public final class SingleQualityListener implements BottomSheetDialog2.QualityCallback {
    public final MovieListAdapter fragment;
    public final MediaItem item;

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        MediaItem mediaItem = this.item;
        // The adapter supplies the context for the dialog and toasts, and openPlayer for the
        // single-quality path.
        MovieListAdapter movieListAdapter = this.fragment;
        if (!multipleQualities) {
            // Needs at least one entry when multipleQualities is false; only the first url is used.
            movieListAdapter.openPlayer(mediaItem, qualities.get(0).url);
        } else if (qualities != null) {
            // Labels follow qualities' order, so the picked index selects the same QualityOption.
            CharSequence[] items = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                items[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(movieListAdapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(movieListAdapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The listener gets this callback, the item and the same list, so the index of a
            // picked label maps back to the QualityOption at that index.
            builder.setItems(items, new StreamSourceClickListener2(this, mediaItem, qualities, 1));
            builder.show();
        } else {
            // Only reached when multipleQualities is true and the list is null.
            Toast.makeText(this.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps only the adapter and item; no position is stored, so the choice of stream is left to
     * openPlayer and the click listener.
     */
    public SingleQualityListener(MovieListAdapter movieListAdapter, MediaItem mediaItem) {
        this.fragment = movieListAdapter;
        this.item = mediaItem;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
