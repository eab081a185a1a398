/*
 * Closes a dialog on click. The action code picks one of twelve cases or the default, and each of
 * them calls dismiss(), so every code has the same visible effect.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.settings.SettingsActivity;

import app.seasons.SeasonAdapter;
import app.ui.callbacks2.EpisodesAdapter;
import app.ui.related.RelatedAdapter;

/**
 * Built with the dialog and a code; neither changes after construction.
 */
public final class SettingsDismissClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    /**
     * Arguments come dialog first and action second.
     */
    public SettingsDismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Codes 3, 5, 6, 7 and 8 first read a constant from EpisodesAdapter, RelatedAdapter,
        // SeasonAdapter, SerieDetailsActivity or SettingsActivity before closing.
        switch (action) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            case 2:
                this.dialog.dismiss();
                break;
            case 3: {
                int viewType = EpisodesAdapter.EpisodeViewHolder.TYPE;
                this.dialog.dismiss();
                break;
            }
            case 4:
                this.dialog.dismiss();
                break;
            case 5: {
                int holderId = RelatedAdapter.RelatedHolder.ID;
                this.dialog.dismiss();
                break;
            }
            case 6: {
                int holderId = SeasonAdapter.EpisodeHolder.ID;
                this.dialog.dismiss();
                break;
            }
            case 7: {
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                break;
            }
            case 8: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                break;
            }
            case 9:
                this.dialog.dismiss();
                break;
            case 10:
                this.dialog.dismiss();
                break;
            case 11:
                this.dialog.dismiss();
                break;
            // Codes outside 0 to 11 still close the dialog.
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
