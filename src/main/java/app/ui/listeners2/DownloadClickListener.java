/*
 * Handles the add-download dialog's buttons. Action 0 opens the folder chooser at the current
 * directory. Any other action checks the URL field, then the file name, then starts the download.
 * On success it shows a toast and closes the dialog. Each failure from startDownload is reported
 * to the user and leaves the dialog open.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prinerex.R;
import com.prinerex.ui.downloadmanager.core.exception.FreeSpaceException;
import com.prinerex.ui.downloadmanager.core.exception.NormalizeUrlException;

import java.io.IOException;

import app.vast.parse.FileNameValidator;
import dialogs.AlertDialogHelper;
import dialogs.DialogResult;

public final class DownloadClickListener implements View.OnClickListener {
	public final int action;
	public final AddDownloadFragment fragment;
	public DownloadClickListener(AddDownloadFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0: {
				AddDownloadFragment f = fragment;
				Uri uri = f.viewModel.params.dirPath;
				// The current directory is passed to the launcher as the starting location.
				f.chooseDirLauncher.b(uri);
				return;
			}
			default: {
				AddDownloadFragment f = fragment;
				// Nothing else runs when the URL field fails its check.
				if (f.checkUrlField()) {
					String fileName = f.viewModel.params.fileName;
					boolean isCorrect = true;
					if (TextUtils.isEmpty(fileName)) {
						f.binding.nameLayout.setErrorEnabled(true);
						f.binding.nameLayout.setError(f.getString(R.string.download_error_empty_name));
						f.binding.nameLayout.requestFocus();
						isCorrect = false;
					} else if (!fileName.equals(((FileNameValidator) f.viewModel.fileSystem).buildValidName(fileName))) {
						f.binding.nameLayout.setErrorEnabled(true);
						f.binding.nameLayout.setError((String) f.getString(R.string.download_error_name_is_not_correct, ((FileNameValidator) f.viewModel.fileSystem).buildValidName(fileName)));
						f.binding.nameLayout.requestFocus();
						isCorrect = false;
					} else {
						f.binding.nameLayout.setErrorEnabled(false);
						f.binding.nameLayout.setError(null);
					}
					if (isCorrect) {
						try {
							f.viewModel.startDownload();
						} catch (IOException e) {
							// After detaching, the fragment has no child fragment manager to show
							// a dialog on, so the error is dropped.
							if (!f.isAdded()) {
								return;
							}
							FragmentManager manager = f.getChildFragmentManager();
							// Both error branches use the same tag and show a dialog only when
							// none is already present, so repeated clicks do not stack dialogs.
							if (manager.findFragmentByTag("create_file_error_dialog") == null) {
								DialogFragment dialog = AlertDialogHelper.newInstance(f.getString(R.string.error), f.getString(R.string.unable_to_create_file), 0, f.getString(R.string.ok), null, true);
								dialog.show(manager, "create_file_error_dialog");
							}
							return;
						} catch (FreeSpaceException e) {
							// The toast shows the required and available space as readable sizes.
							String total = Formatter.formatFileSize(f.activity, f.viewModel.params.totalBytes);
							String free = Formatter.formatFileSize(f.activity, f.viewModel.params.storageFreeSpace);
							Toast.makeText(f.activity.getApplicationContext(), f.activity.getString(R.string.download_error_no_enough_free_space, free, total), Toast.LENGTH_LONG).show();
							return;
						} catch (NormalizeUrlException e) {
							if (!f.isAdded()) return;
							FragmentManager manager = f.getChildFragmentManager();
							if (manager.findFragmentByTag("create_file_error_dialog") == null) {
								DialogFragment dialog = AlertDialogHelper.newInstance(f.getString(R.string.error), f.getString(R.string.add_download_error_invalid_url), 0, f.getString(R.string.ok), null, true);
								dialog.show(manager, "create_file_error_dialog");
							}
							return;
						}
						// Reached only when startDownload returns without throwing.
						Toast.makeText(f.activity.getApplicationContext(), f.getString(R.string.download_ticker_notify, f.viewModel.params.url), Toast.LENGTH_SHORT).show();
						Intent result = new Intent();
						DialogResult dialogResult = DialogResult.OK;
						AsyncTask task = f.viewModel.fetchTask;
						if (task != null) task.cancel(true);
						f.alertDialog.dismiss();
					}
				}
			}
		}
	}
}
