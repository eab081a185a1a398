/*
 * Closes the dialog it was built with on any click. Every kind, listed or default, runs the same
 * dismiss call, so the kind value changes nothing about the behaviour and any int is accepted.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener3 implements View.OnClickListener {
    /**
     * The dialog must be non-null by the time of a click, since dismiss is called on it with no
     * check.
     */
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener3(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 through 14 and the default are identical, so a new kind needs a case of its own
        // only if it must do more than dismiss.
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 9:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            case 11:
                dialog.dismiss();
                return;
            case 12:
                dialog.dismiss();
                return;
            case 13:
                dialog.dismiss();
                return;
            case 14:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
