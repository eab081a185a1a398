/*
 * Handles a tap on a player row of a quality sheet, choosing the action by kind. Kind 0 plays the
 * episode through the latest-episodes presenter, kind 8 through the episode details activity, and
 * kind 9 hands the URL to ImageLoader.playInVlc. Every handled kind hides the dialog afterwards.
 * The owner and item set by PlayerRowClickListener are cast to the types each kind expects, so a
 * kind paired with the wrong owner fails with ClassCastException.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsHolder;

import java.util.ArrayList;

import app.core.ImageLoader;

/**
 * The app's merged player-sheet row listeners, the row chosen by kind. Kind 9: the series
 * screen's last-watched episode (a SerieDetailsHolder): the picked quality opens in VLC and the
 * sheet hides. The other kinds are other screens' rows.
 */
public final class DialogItemClickListener extends PlayerRowClickListener {
    /** The same, for the callers that pass the item before the qualities. */
    public DialogItemClickListener(Object owner, Object item, ArrayList qualities, int index, Dialog dialog, int kind) {
        // Reorders the arguments into the other constructor, so both call orders build the same
        // listener.
        this(owner, qualities, index, item, dialog, kind);
    }

    public DialogItemClickListener(Object owner, ArrayList qualities, int index, Object item, Dialog dialog, int kind) {
        super(owner, qualities, index, item, dialog, kind);
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0, 8 or 9 throws IllegalStateException, so a listener built with a
        // wrong kind fails on its first tap instead of silently doing nothing.
        switch (kind) {
            case 0: {
                // The built-in player row of a latest-episodes episode's quality sheet.
                QualityPickerCallback callback = (QualityPickerCallback) owner;
                AdsHandler.AdPlaybackManager.playItem(callback.presenter, (episodes.Episode2) item, url());
                dialog.hide();
                return;
            }
            case 8: {
                // The built-in player row of an episode details screen's quality sheet.
                app.seasons.QualitySelectionCallback callback = (app.seasons.QualitySelectionCallback) owner;
                callback.activity.playEpisode((episodes.Episode2) item, url());
                dialog.hide();
                return;
            }
            case 9: {
                // The owner reaches the activity through the holder's callback; the activity's
                // settingsManager goes to the launcher along with the URL and item.
                SerieDetailsHolder holder = (SerieDetailsHolder) owner;
                SerieDetailsActivity activity = holder.callback.activity;
                ImageLoader.playInVlc(activity, url(), item, activity.settingsManager);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("No player row of kind " + kind);
        }
    }
}
