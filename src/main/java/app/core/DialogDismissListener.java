/*
 * Click listener that closes the dialog it was built with when the view it is set on is tapped.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int actionType;

    public DialogDismissListener(Dialog targetDialog, int type) {
        this.dialog = targetDialog;
        this.actionType = type;
    }

    @Override
    public final void onClick(View v) {
        // Both branches call dismiss, so every actionType value, 0 or otherwise, has the same
        // effect.
        switch (actionType) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
