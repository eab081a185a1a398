/*
 * Handles a LiveData result with the reaction chosen by the kind given at construction. Owner is
 * cast to the screen that kind expects, and dialog is the dialog that reaction may close.
 */
package presenters;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prinerex.R;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

/**
 * The app's merged observers of a dialog's request result, the screen chosen by kind. Kind 1: a
 * report sent from the series screen: once the server has it, the report dialog closes and a
 * toast says it was sent.
 */
public final class DialogResultObserver implements Observer<Object> {
    public final int kind;
    public final Object owner;
    public final Dialog dialog;

    public DialogResultObserver(int kind, Object owner, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object result) {
        switch (kind) {
            case 1: {
                // Kind 1 requires owner to be a SerieDetailsActivity; any other owner throws
                // ClassCastException here.
                SerieDetailsActivity activity = (SerieDetailsActivity) owner;
                // A null result or an already closed dialog changes nothing, so a value delivered
                // again after the dismiss shows no second toast.
                if (result != null && dialog.isShowing()) {
                    dialog.dismiss();
                    Toast.makeText(activity, R.string.report_sent, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                // An unknown kind throws instead of silently dropping the result.
                throw new IllegalStateException("No result observer of kind " + kind);
        }
    }
}
