package app.ads.callbacks;

import androidx.appcompat.app.AlertDialog;

import android.widget.Toast;


import com.prinerex.R;

import java.util.ArrayList;

import app.ui.callbacks2.StreamSourceClickListener2;
import content.MediaItem;
import extractor.BottomSheetDialog2;
import quality.QualityOption;

/**
 * Same flow as QualitySelectListener, but a single quality goes to openPlayer with just its url.
 */
public final class SingleQualityListener implements BottomSheetDialog2.QualityCallback {
    public final MovieListAdapter fragment;
    public final MediaItem item;

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean z) {
        MediaItem mediaItem = this.item;
        MovieListAdapter movieListAdapter = this.fragment;
        if (!z) {
            // Needs at least one entry when z is false; only the first url is used.
            movieListAdapter.openPlayer(mediaItem, arrayList.get(0).url);
        } else if (arrayList != null) {
            // Labels follow arrayList's order, so the picked index selects the same QualityOption.
            CharSequence[] items = new CharSequence[arrayList.size()];
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                items[i2] = arrayList.get(i2).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(movieListAdapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(movieListAdapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(items, new StreamSourceClickListener2(this, mediaItem, arrayList, 1));
            builder.show();
        } else {
            // Only reached when z is true and the list is null.
            Toast.makeText(this.fragment.context, "NULL", 0).show();
        }
    }

    public SingleQualityListener(MovieListAdapter movieListAdapter, MediaItem mediaItem) {
        this.fragment = movieListAdapter;
        this.item = mediaItem;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.fragment.context, "Error", 0).show();
    }
}
