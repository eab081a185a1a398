/*
 * Closes a dialog on click, using the same tag-and-dialog shape: the constructor stores a kind and
 * a dialog, and onClick switches on the kind. Every case from 0 to 18 dismisses the stored dialog,
 * and so does the default for any other value, so the result of a click does not depend on the
 * kind.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import app.ui.callbacks.AnimeFragment;
import adapters.CategoryConstantsHolder;
import search.ui.CastManager;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Tag chosen by the caller; the quality-selection callback in this package passes 2.
     */
    public final int kind;
    /**
     * Must be non-null, since every branch calls dismiss on it.
     */
    public final Dialog dialog;

    /**
     * Accepts any int; there is no range check, because unknown values reach the default.
     */
    public DialogDismissListener(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is not read, and each branch returns straight after dismiss with no
        // fall-through.
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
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
            case 5: {
                int id = AnimeFragment.ID;
                this.dialog.dismiss();
                return;
            }
            case 6:
                this.dialog.dismiss();
                return;
            case 7:
                this.dialog.dismiss();
                return;
            case 8:
                this.dialog.dismiss();
                return;
            case 9: {
                int id = MovieDetailsActivity.ID;
                this.dialog.dismiss();
                return;
            }
            case 10: {
                int id = CategoryConstantsHolder.CategoryConstants.ID;
                this.dialog.dismiss();
                return;
            }
            case 11: {
                int id = CastManager.CastSessionHolder.ID;
                this.dialog.dismiss();
                return;
            }
            case 12:
                this.dialog.dismiss();
                return;
            case 13:
                this.dialog.dismiss();
                return;
            case 14: {
                int id = StreamingetailsActivity.ID;
                this.dialog.dismiss();
                return;
            }
            case 15:
                this.dialog.dismiss();
                return;
            case 16:
                this.dialog.dismiss();
                return;
            case 17:
                this.dialog.dismiss();
                return;
            case 18:
                this.dialog.dismiss();
                return;
            // Covers negative values and values above 18, which dismiss like the rest.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
