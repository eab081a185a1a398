/*
 * Builds a one-button alert from string resources when the fragment asks for its dialog. The OK
 * button calls the fragment's dismiss rather than the dialog's, so the fragment manager drops the
 * fragment along with the alert.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.prinerex.R;

/**
 * Tells the user that downloads can't be saved without the storage permission.
 */
public class PermissionDeniedDialog extends DialogFragment {

    public static PermissionDeniedDialog newInstance() {
        return new PermissionDeniedDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireActivity()).create();
        dialog.setTitle(R.string.perm_denied_title);
        dialog.setMessage(getString(R.string.perm_denied_warning));
        dialog.setButton(Dialog.BUTTON_POSITIVE, getString(R.string.ok), (d, which) -> dismiss());
        return dialog;
    }
}
