package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsHolder;

import java.util.ArrayList;

import app.core.ImageLoader;
import quality.QualityOption;

/**
 * The app's merged player-sheet row listeners, the row chosen by kind. Kind 9: the series
 * screen's last-watched episode (a SerieDetailsHolder): the picked quality opens in VLC and the
 * sheet hides. The other kinds are other screens' rows.
 */
public final class DialogItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final ArrayList qualities;
    public final int index;
    public final Object item;
    public final Dialog dialog;

    /** The same, for the callers that pass the item before the qualities. */
    public DialogItemClickListener(Object owner, Object item, ArrayList qualities, int index, Dialog dialog, int kind) {
        this(owner, qualities, index, item, dialog, kind);
    }

    public DialogItemClickListener(Object owner, ArrayList qualities, int index, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // The built-in player row of a latest-episodes episode's quality sheet.
                QualityPickerCallback callback = (QualityPickerCallback) owner;
                AdsHandler.AdPlaybackManager.playItem(callback.presenter, (episodes.Episode2) item,
                        ((QualityOption) qualities.get(index)).url);
                dialog.hide();
                return;
            }
            case 8: {
                // The built-in player row of an episode details screen's quality sheet.
                app.seasons.QualitySelectionCallback callback = (app.seasons.QualitySelectionCallback) owner;
                callback.activity.playEpisode((episodes.Episode2) item, ((QualityOption) qualities.get(index)).url);
                dialog.hide();
                return;
            }
            case 9: {
                SerieDetailsHolder holder = (SerieDetailsHolder) owner;
                SerieDetailsActivity activity = holder.callback.activity;
                ImageLoader.playInVlc(activity, ((QualityOption) qualities.get(index)).url, item, activity.settingsManager);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("No player row of kind " + kind);
        }
    }
}
