/*
 * Dismisses a dialog when a view is clicked. The code picks a switch branch, but every branch, the
 * default included, calls dismiss and returns, so a click does the same for any code value.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    /**
     * Any int is accepted: 0 to 16 have their own case and every other value falls to default.
     */
    public final int code;
    public final Dialog dialog;

    /**
     * Nothing is checked here; a null dialog only fails at the first click, when dismiss is called
     * on it.
     */
    public DismissClickListener2(Dialog dialog, int code) {
        this.code = code;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int code = this.code;
        Dialog dialog = this.dialog;
        // dismiss removes the dialog's window, unlike the hide calls used by the playback
        // listeners, which only make it invisible.
        switch (code) {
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
            case 15:
                dialog.dismiss();
                return;
            case 16:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
