/*
 * Dismisses the dialog handed to its constructor on any click; kind is stored with it, but onClick
 * never reads it.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

/** Closes the dialog it was given (the number is the caller's case; every case closes it). */
public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * Which dialog closes is fixed at construction, because the field is final.
     */
    public final Dialog dialog;
    public final int kind;

    public DialogButtonClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
