/*
 * Closes a dialog when a view is clicked. The constructor stores a kind number that picks a switch
 * branch. Every case of onClick ends by dismissing the stored dialog, and so does the default for
 * any kind outside 0 to 20. The kind therefore changes only which branch runs, not the outcome of
 * the click.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import app.ui.callbacks.AnimeFragment;
import app.ui.callbacks2.NavigationConstantsHolder;
import links.LinkPicker;
import history.HistoryAdapter;
import adapters.CategoryConstantsHolder;
import trailers.TrailerConstantsHolder;
import app.ads.callbacks.GenresAdapter;

/**
 * Holds no state besides the tag and the dialog, so one instance can be set on any view that
 * should close that dialog.
 */
public final class DialogCloseListener implements View.OnClickListener {
    /**
     * Branch tag given by the constructor; no value is rejected, since unknown values fall to the
     * default case.
     */
    public final int kind;
    /**
     * The dialog closed on each click; it must be non-null, because every branch calls dismiss on
     * it.
     */
    public final Dialog dialog;

    /**
     * Only stores the tag and the dialog; nothing runs until a click arrives.
     */
    public DialogCloseListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    /**
     * The clicked view is ignored; only the stored dialog is acted on.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch returns right after dismissing, so no case falls through to the next.
        switch (this.kind) {
            case 0: {
                int id = AnimeDetailsActivity.ID;
                this.dialog.dismiss();
                return;
            }
            case 1: {
                int id = EpisodeAdapter.EpisodeAdapterHolder.ID;
                this.dialog.dismiss();
                return;
            }
            case 2: {
                int id = AnimeFragment.ID;
                this.dialog.dismiss();
                return;
            }
            case 3: {
                int id = AnimeFragment.ID;
                this.dialog.dismiss();
                return;
            }
            case 4: {
                int id = AnimeFragment.ID;
                this.dialog.dismiss();
                return;
            }
            case 5:
                this.dialog.dismiss();
                return;
            case 6:
                this.dialog.dismiss();
                return;
            case 7: {
                int id = NavigationConstantsHolder.NavigationConstants.ID;
                this.dialog.dismiss();
                return;
            }
            case 8: {
                int id = LinkPicker.ItemActionCallback.ID;
                this.dialog.dismiss();
                return;
            }
            case 9: {
                int id = HistoryAdapter.GenreConstants.ID;
                this.dialog.dismiss();
                return;
            }
            case 10: {
                int id = CategoryConstantsHolder.CategoryConstants.ID;
                this.dialog.dismiss();
                return;
            }
            case 11: {
                int id = TrailerConstantsHolder.TrailerConstants.ID;
                this.dialog.dismiss();
                return;
            }
            case 12: {
                int id = GenresAdapter.GenreViewHolder.ID;
                this.dialog.dismiss();
                return;
            }
            case 13:
                this.dialog.dismiss();
                return;
            case 14:
                this.dialog.dismiss();
                return;
            case 15: {
                int id = SerieDetailsActivity.ID;
                this.dialog.dismiss();
                return;
            }
            case 16: {
                int id = SettingsActivity.ID;
                this.dialog.dismiss();
                return;
            }
            case 17: {
                int id = StreamingetailsActivity.ID;
                this.dialog.dismiss();
                return;
            }
            case 18:
                this.dialog.dismiss();
                return;
            case 19:
                this.dialog.dismiss();
                return;
            case 20:
                this.dialog.dismiss();
                return;
            // Negative kinds and kinds above 20 land here and still dismiss.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
