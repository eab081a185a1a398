/*
 * Builds an error dialog from fragment arguments. The title and message go to buildDialog with
 * report and cancel labels. The detail_error text is bound into an inflated dialog_error layout,
 * which becomes the dialog's custom view.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.prinerex.R;

import app.binding.DialogErrorBinding;
import app.ui.listeners2.MixedActionClickListener;
import dialogs.AlertDialogHelper;

public class ErrorDialogFragment extends AlertDialogHelper {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // Arguments must be set before the dialog is created, since they are read without a null
        // check; missing keys yield null strings.
        Bundle args = this.getArguments();
        String string_title = args.getString("title");
        String string_message = args.getString("message");

        String string_accept = getString(R.string.report);
        String string_cancel = getString(R.string.cancel);
        String error = args.getString("detail_error");

        DialogErrorBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_error, null, false, null);
        dialogBinding.setErrorDetail(error);
        dialogBinding.actionButton.setOnClickListener(new MixedActionClickListener(dialogBinding, 1));

        Dialog dialog = this.buildDialog(string_title, string_message, dialogBinding.getRoot(),
                string_accept, string_cancel, null, false);
        return dialog;
    }
}
