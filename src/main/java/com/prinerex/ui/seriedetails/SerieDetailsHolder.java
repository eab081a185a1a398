package com.prinerex.ui.seriedetails;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;

import java.util.ArrayList;

import anime.AnimeInfo;
import app.seasons.SerieStreamChoiceListener;
import extractor.BottomSheetDialog2;
import quality.QualityOption;

/**
 * Gets the qualities that the link resolver found for the stream the user picked in the server
 * dialog of the last-watched episode: several are offered by label, one plays at once
 * (SerieStreamChoiceListener casts it, offers the player sheet or plays it).
 */
public class SerieDetailsHolder extends SerieDetailsClickHandler<SerieDetailsActivity.SerieDetailsCallback>
        implements BottomSheetDialog2.QualityCallback {
    public final AnimeInfo episodeInfo;

    public SerieDetailsHolder(SerieDetailsActivity.SerieDetailsCallback callback, AnimeInfo episodeInfo) {
        super(callback);
        this.episodeInfo = episodeInfo;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        SerieStreamChoiceListener listener = new SerieStreamChoiceListener(this, episodeInfo, qualities, callback.history, callback.serie);
        if (multipleQualities) {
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
            listener.onClick(null, 0);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(callback.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
