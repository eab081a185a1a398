/*
 * Dismisses the given dialog on click. Codes 0 to 15 each have a case and all other values fall to
 * default, but each branch calls dismiss and returns, so the outcome is the same for every code.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

public final class SettingsDismissListener implements View.OnClickListener {
    public final int code;
    public final Dialog dialog;

    /**
     * Arguments are stored as given; a null dialog throws NullPointerException at the first click,
     * not here.
     */
    public SettingsDismissListener(Dialog dialog, int code) {
        this.code = code;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int code = this.code;
        Dialog dialog = this.dialog;
        // dismiss, not hide, is used, so the dialog's window is removed rather than only made
        // invisible.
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
            default:
                dialog.dismiss();
                return;
        }
    }
}
