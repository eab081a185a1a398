package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsHandler;

import java.util.ArrayList;

import anime.AnimeInfo;
import app.core.ImageLoader;
import quality.QualityOption;

/**
 * The app's merged player-sheet row listeners (VLC rows). The constructor with a
 * SerieDetailsHandler is the series screen's last-watched episode: the picked quality opens in
 * VLC and the sheet hides.
 */
public final class DialogWebCastClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    public DialogWebCastClickListener(SerieDetailsHandler owner, AnimeInfo item, ArrayList qualities, int index, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SerieDetailsHandler handler = (SerieDetailsHandler) owner;
        SerieDetailsActivity activity = handler.callback.activity;
        ImageLoader.playInVlc(activity, ((QualityOption) qualities.get(index)).url, handler.callback.history, activity.settingsManager);
        dialog.hide();
    }
}
