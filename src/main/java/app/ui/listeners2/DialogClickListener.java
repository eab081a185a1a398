/*
 * Handles two clicks in the add-download dialog. Action 0 opens the clipboard dialog for the URL
 * field; any other action closes the dialog after cancelling a metadata fetch that may still be
 * running.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import dialogs.DialogResult;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final AddDownloadFragment fragment;
    public DialogClickListener(AddDownloadFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                AddDownloadFragment f = fragment;
                f.showClipboardDialog("url_clipboard_dialog");
                break;
            }
            default: {
                AddDownloadFragment f = fragment;
                Intent result = new Intent();
                DialogResult dialogResult = DialogResult.OK;

                AsyncTask task = f.viewModel.fetchTask;
                // cancel(true) allows the running fetch task to be interrupted, so it stops before
                // the dialog is dismissed.
                if (task != null) task.cancel(true);
                f.alertDialog.dismiss();
                break;
            }
        }
    }
}
