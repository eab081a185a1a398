/*
 * Turns the resolver's quality list into a play action. onQualitiesLoaded asks the subclass for
 * its listener first, then either shows a titled list of labels wired to that listener or calls it
 * at once. onError shows a short toast. The screen's activity, history and series all come through
 * the inherited callback field, so subclasses only choose the listener.
 */
package com.prinerex.ui.seriedetails;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;

import java.util.ArrayList;

import anime.AnimeInfo;
import extractor.BottomSheetDialog2;
import quality.QualityOption;

/**
 * Gets the qualities that the link resolver found for a stream of the last-watched episode:
 * several are offered by label, one plays at once (the choice listener casts it, offers the
 * player sheet or plays it). SerieDetailsHandler and SerieDetailsHolder say which listener.
 */
public abstract class SerieQualityCallback extends SerieDetailsClickHandler<SerieDetailsActivity.SerieDetailsCallback>
        implements BottomSheetDialog2.QualityCallback {
    public final AnimeInfo episodeInfo;

    protected SerieQualityCallback(SerieDetailsActivity.SerieDetailsCallback callback, AnimeInfo episodeInfo) {
        super(callback);
        this.episodeInfo = episodeInfo;
    }

    /** The listener that acts on the quality picked from these. */
    protected abstract DialogInterface.OnClickListener choiceListener(ArrayList<QualityOption> qualities);

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // The listener is built before the branch so both paths share it; the index it receives
        // selects the quality.
        DialogInterface.OnClickListener listener = choiceListener(qualities);
        if (multipleQualities) {
            // Labels keep the list's order, so dialog row i maps to qualities.get(i); with three
            // qualities the rows are indices 0 to 2.
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(callback.activity, R.style.MyAlertDialogTheme);
            builder.setTitle(callback.activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, listener);
            builder.show();
        } else {
            // With a single quality no dialog is shown: the listener is called with a null dialog
            // and index 0, so it must accept a null DialogInterface.
            listener.onClick(null, 0);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(callback.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
