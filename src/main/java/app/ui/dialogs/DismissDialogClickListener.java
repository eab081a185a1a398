/*
 * Closes a dialog when a button is clicked. The action code given at construction picks one of 29
 * numbered cases or the default, but every branch ends in the same dismiss() call. So any integer,
 * including values above 28 or below 0, gives the same visible result. Some codes share the class
 * they read a constant from: 0 and 1 read AnimeDetailsActivity, 9 and 10 MovieDetailsActivity, 20
 * and 21 SeasonAdapter.EpisodeHolder, and 22 and 23 SerieDetailsActivity.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;

import app.seasons.SeasonAdapter;
import app.ads.callbacks.LiveTvAdapter;
import app.ui.callbacks.AnimeFragment;
import app.ui.callbacks2.CategoryAdapter;
import app.ui.callbacks2.NavigationConstantsHolder;
import adapters.CastAdapter;
import adapters.GenreAdapter;
import adapters.TrailerAdapter;
import links.LinkPicker;
import search.ui.CastManager;

/**
 * Holds only the dialog and the code, so one instance can serve a close button and dismiss again
 * on every later click.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; no value is rejected, because the default branch dismisses too.
     */
    public final int action;
    /**
     * The dialog this listener closes; it is fixed for the listener's life.
     */
    public final Dialog dialog;

    /**
     * Arguments come dialog first and action second, the reverse of the field order.
     */
    public DismissDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Extra work for one code goes before that case's dismiss(); it then affects only dialogs
        // built with that code, while every other code keeps the plain dismiss.
        switch (action) {
            case 0: {
                int requestCode = AnimeDetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                break;
            }
            case 1: {
                int requestCode = AnimeDetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                break;
            }
            case 2:
                this.dialog.dismiss();
                break;
            case 3: {
                int requestCode = BaseActivity.REQUEST_CODE;
                this.dialog.dismiss();
                break;
            }
            case 4: {
                int playerConstant = AnimeFragment.PlayerConstantsZ;
                this.dialog.dismiss();
                break;
            }
            case 5:
                this.dialog.dismiss();
                break;
            case 6: {
                int holderId = CategoryAdapter.CategoryHolder.ID;
                this.dialog.dismiss();
                break;
            }
            case 7:
                this.dialog.dismiss();
                break;
            case 8: {
                int holderId = NavigationConstantsHolder.NavigationConstants.ID;
                this.dialog.dismiss();
                break;
            }
            case 9: {
                int requestCode = MovieDetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                break;
            }
            case 10: {
                int requestCode = MovieDetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                break;
            }
            case 11: {
                int holderId = LinkPicker.ItemActionCallback.ID;
                this.dialog.dismiss();
                break;
            }
            case 12: {
                int holderId = GenreAdapter.GenreHolder.ID;
                this.dialog.dismiss();
                break;
            }
            case 13: {
                int holderId = CastAdapter.CastHolder.ID;
                this.dialog.dismiss();
                break;
            }
            case 14: {
                int holderId = TrailerAdapter.TrailerHolder.ID;
                this.dialog.dismiss();
                break;
            }
            case 15: {
                int placeholderIndex = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
                this.dialog.dismiss();
                break;
            }
            case 16: {
                int viewType = LiveTvAdapter.LiveTvViewHolder.viewType;
                this.dialog.dismiss();
                break;
            }
            case 17: {
                int holderId = CastManager.CastSessionHolder.ID;
                this.dialog.dismiss();
                break;
            }
            case 18:
                this.dialog.dismiss();
                break;
            case 19:
                this.dialog.dismiss();
                break;
            case 20: {
                int holderId = SeasonAdapter.EpisodeHolder.ID;
                this.dialog.dismiss();
                break;
            }
            case 21: {
                int holderId = SeasonAdapter.EpisodeHolder.ID;
                this.dialog.dismiss();
                break;
            }
            case 22: {
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                break;
            }
            case 23: {
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                break;
            }
            case 24:
                this.dialog.dismiss();
                break;
            case 25: {
                int requestCode = SettingsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                break;
            }
            case 26: {
                int requestCode = StreamingetailsActivity.REQUEST_CODE;
                this.dialog.dismiss();
                break;
            }
            case 27:
                this.dialog.dismiss();
                break;
            case 28:
                this.dialog.dismiss();
                break;
            // Reached by any code not listed, so an unknown action still closes the dialog.
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
