package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsHolder;

import java.util.ArrayList;

import app.core.ImageLoader;
import quality.QualityOption;

/**
 * The app's merged player-sheet row listeners, the row chosen by kind. Kind 13: the series
 * screen's last-watched episode (a SerieDetailsHolder): the picked quality opens in Web Video
 * Caster and the sheet hides. The other kinds are other screens' rows.
 */
public final class PlayOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    /** The same, for the callers that pass the qualities before the item. */
    public PlayOptionClickListener(Object owner, ArrayList qualities, int index, Object item, Dialog dialog, int kind) {
        this(owner, item, qualities, index, dialog, kind);
    }

    public PlayOptionClickListener(Object owner, Object item, ArrayList qualities, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 13: {
                SerieDetailsHolder holder = (SerieDetailsHolder) owner;
                SerieDetailsActivity activity = holder.callback.activity;
                ImageLoader.playInWebCast(activity, ((QualityOption) qualities.get(index)).url, holder.callback.history, activity.settingsManager);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("No player row of kind " + kind);
        }
    }
}
