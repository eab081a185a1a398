/*
 * Acts on the quality links resolved for one episode stream. With forceFinal set, the link labels
 * are offered in a dialog whose picks go to QualityPickerListener; without it, the first link
 * plays at once through the row holder's startPlayback. A null list in the dialog path and any
 * error only show a short toast.
 */
package app.ads.callbacks;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;

import java.util.ArrayList;

import extractor.BottomSheetDialog2;
import episodes.Episode;
import streams.StreamLink;
import quality.QualityOption;

public final class QualityLoadCallback implements BottomSheetDialog2.QualityCallback {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final Episode ep;
    /**
     * Index into the episode's video list, selecting the stream link passed to startPlayback;
     * int_position is passed through separately.
     */
    public final int index;
    public final int int_position;
    /** The row holder under the name the quality pick reads. */
    public final EpisodeAdapter.EpisodeViewHolder episodeHolder;

    public QualityLoadCallback(EpisodeAdapter.EpisodeViewHolder holder, Context context, Episode ep, int int_position, int index) {
        this.holder = holder;
        this.episodeHolder = holder;
        this.context = context;
        this.ep = ep;
        this.int_position = int_position;
        this.index = index;
    }

    @Override
    public void onLinksLoaded(ArrayList<QualityOption> sources, boolean forceFinal) {
        if (forceFinal) {
            if (sources != null) {
                CharSequence[] animals = new CharSequence[sources.size()];

                // Labels keep the order of sources, so dialog row i stands for sources.get(i).
                for (int i = 0; i < sources.size(); i++) {
                    animals[i] = sources.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(animals, new QualityPickerListener(this, ep, sources, int_position, index));

                // create and show the alert dialog
                builder.show();
            } else {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This path takes sources as non-empty: an empty list throws IndexOutOfBoundsException
            // and a null one a NullPointerException.
            String finalUrl = sources.get(0).url;
            StreamLink ll = ep.getVideos().get(index);
            holder.startPlayback(int_position, ep, ll, finalUrl);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
