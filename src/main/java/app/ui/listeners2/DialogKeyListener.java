/*
 * Links key events on AddDownloadFragment's dialog to the fragment's view model and dialog,
 * reaching both through the stored owner reference.
 */
package app.ui.listeners2;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.KeyEvent;

import dialogs.DialogResult;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final AddDownloadFragment owner;

    public DialogKeyListener(AddDownloadFragment addDownloadFragment) {
        this.owner = addDownloadFragment;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        AddDownloadFragment addDownloadFragment = this.owner;
        // The back key is always consumed; on key down the pending task is cancelled and the dialog closed.
        if (i != 4) {
            // 4 is KeyEvent.KEYCODE_BACK; for any other key, returning false leaves the dialog's
            // default key handling in place.
            return false;
        }
        if (keyEvent.getAction() == 0) {
            new Intent();
            DialogResult result = DialogResult.OK;
            AsyncTask task = addDownloadFragment.viewModel.currentTask;
            if (task != null) {
                // cancel(true) allows the task's thread to be interrupted if it is running; a null
                // task means nothing is pending, and only the dismiss runs.
                task.cancel(true);
            }
            addDownloadFragment.dialog.dismiss();
        }
        return true;
    }
}
