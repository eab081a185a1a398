/*
 * Serves as a click listener that dismisses its final dialog on every click; onClick ignores kind,
 * so the number passed in changes nothing about what happens.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of a confirmation dialog (the settings' clear-cache dialog, kind 8; the
 * remove-from-lists dialog's, kind 5): every kind closes the dialog it was given.
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogCloseClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
