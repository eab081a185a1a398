/*
 * Handles a tap on a player-sheet row by switching on the kind kept by PlayerRowClickListener.
 * Only kind 6 is handled: the owner is cast to a SerieDetailsHolder, the stream from url() goes to
 * the external player with the screen's settings, and then the dialog is hidden.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsHolder;

import java.util.ArrayList;

import app.core.ImageLoader;

/**
 * The app's merged player-sheet row listeners, the row chosen by kind. Kind 6: the series
 * screen's last-watched episode (a SerieDetailsHolder): the picked quality opens in MX Player and
 * the sheet hides. The other kinds are other screens' rows.
 */
public final class StreamChooserClickListener extends PlayerRowClickListener {
    public StreamChooserClickListener(Object owner, ArrayList qualities, int index, Object item, Dialog dialog, int kind) {
        super(owner, qualities, index, item, dialog, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                SerieDetailsHolder holder = (SerieDetailsHolder) owner;
                SerieDetailsActivity activity = holder.callback.activity;
                ImageLoader.playInMxPlayer(activity, url(), item, activity.settingsManager);
                dialog.hide();
                return;
            }
            default:
                // Any other kind throws instead of doing nothing, so a row built with the wrong
                // kind shows up at its first tap.
                throw new IllegalStateException("No player row of kind " + kind);
        }
    }
}
