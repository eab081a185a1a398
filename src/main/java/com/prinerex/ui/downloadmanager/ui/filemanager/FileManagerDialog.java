/*
 * Hosts a folder browser whose mode comes from the FileManagerState in the intent: choose a
 * folder, open a file, or save a file under a typed name. The view model's files LiveData feeds
 * the adapter, the path label and the pull-to-refresh spinner together. A pick ends the activity
 * with an OK result holding a file Uri. It also stores the folder in default shared preferences,
 * so the next opening starts there. New folders come from a name dialog whose button events arrive
 * through an activity-scoped event view model.
 */
package com.prinerex.ui.downloadmanager.ui.filemanager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appodeal.ads.adapters.admob.rewarded_video.a_2;
import com.applovin.exoplayer2.analytics.h0_2;
import com.prinerex.R;
import com.prinerex.ui.downloadmanager.ui.filemanager.adapter.FileManagerAdapter;

import java.io.File;
import java.io.IOException;

import app.binding.FileManagerBinding;
import app.ui.listeners.ActionClickListener;
import dialogs.AlertDialogHelper;
import filemanager.FileManagerState;
import files.FileNavigator;
import preferences.DownloadPreferences;

/**
 * The file manager: walks the device's folders to pick a folder (where a download goes), a file,
 * or where to save one; makes new folders; hands over to the system's file manager. The pick
 * comes back as the result's data (a file:// uri).
 */
public class FileManagerDialog extends AppCompatActivity implements FileManagerAdapter.FileItemHolder {

    /**
     * This is the same key the contract uses, so intents built by ChooseDirContract are read here.
     */
    public static final String TAG_CONFIG = ChooseDirContract.TAG_CONFIG;
    /**
     * Preference key for the last folder picked; startDir falls back to it.
     */
    private static final String LAST_DIR = "file_manager_last_dir";

    public FileManagerBinding binding;
    public FileManagerViewModel viewModel;
    public FileNavigator navigator;
    public FileManagerAdapter adapter;
    public AlertDialogHelper inputNameDialog;
    /**
     * Subscriptions made in onCreate are added here, and onDestroy calls d() on it before
     * super.onDestroy().
     */
    public final ji.a_2 disposables = new ji.a_2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FileManagerViewModel.class);
        FileManagerState state = (FileManagerState) getIntent().getSerializableExtra(TAG_CONFIG);
        // Without the extra, the view model keeps its own default FileManagerState.
        if (state != null) {
            viewModel.state = state;
        }
        // Built only after the state is settled, because it is handed that same object.
        navigator = new FileNavigator(viewModel.state);
        binding = FileManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        setTitle(viewModel.state.showMode == FileManagerState.MODE_CHOOSE_DIR
                ? R.string.file_manager_choose_folder : R.string.file_manager_choose_file);

        adapter = new FileManagerAdapter(this);
        binding.list.setAdapter(adapter);
        disposables.add(navigator.childItems.subscribe(new a_2(viewModel, 6)));
        // Each new list also stops the refresh spinner and rewrites the path label, so a
        // pull-to-refresh ends when the reloaded entries arrive.
        viewModel.files.observe(this, files -> {
            adapter.submitList(files);
            binding.swipeContainer.setRefreshing(false);
            binding.path.setText(navigator.currentDir.c);
        });
        binding.swipeContainer.setOnRefreshListener(new h0_2(this, 5));
        binding.newFolder.setOnClickListener(new ActionClickListener(this, 1));
        binding.systemFileManager.setOnClickListener(new app.ui.listeners2.ActionClickListener(this, 1));
        binding.select.setOnClickListener(v -> select());
        // Save mode shows the name field, and open-file mode hides the select button, so select()
        // runs only in choose-folder and save modes.
        boolean saving = viewModel.state.showMode == FileManagerState.MODE_SAVE_FILE;
        binding.fileNameLayout.setVisibility(saving ? View.VISIBLE : View.GONE);
        binding.select.setVisibility(viewModel.state.showMode == FileManagerState.MODE_OPEN_FILE ? View.GONE : View.VISIBLE);
        binding.fileName.setText(viewModel.state.fileName);

        // Taken from this activity's ViewModelProvider, so it survives configuration changes along
        // with FileManagerViewModel.
        AlertDialogHelper.EventViewModel events = new ViewModelProvider(this).get(AlertDialogHelper.EventViewModel.class);
        disposables.add(events.events.subscribe(this::onDialogEvent));

        // Navigation can throw SecurityException when storage access is refused; a toast is shown
        // instead of the activity crashing.
        try {
            navigator.navigateTo(startDir());
        } catch (SecurityException e) {
            showPermissionDenied();
        }
    }

    /**
     * Returns the first existing directory among the requested start, the folder saved under
     * LAST_DIR, and the download folder from DownloadPreferences, creating the last if needed. If
     * the download folder can be neither found nor created, the app's private files dir is used.
     * Example: a start of "/x" that is not a directory, with nothing saved, leads to the downloads
     * path.
     */
    private String startDir() {
        String start = viewModel.state.startDir;
        if (start == null || !new File(start).isDirectory()) {
            start = prefs().getString(LAST_DIR, null);
        }
        if (start == null || !new File(start).isDirectory()) {
            // saveDownloadsIn() holds a Uri string, so only its path part names the folder.
            File downloads = new File(Uri.parse(new DownloadPreferences(this).saveDownloadsIn()).getPath());
            if (!downloads.isDirectory() && !downloads.mkdirs()) {
                return getFilesDir().getPath();
            }
            start = downloads.getPath();
        }
        return start;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    /** The folder picked (or the file to save in it): the result. */
    private void select() {
        // With no current path there is nothing to pick, and the activity stays open.
        String dir = navigator.currentDir.c;
        if (dir == null) {
            return;
        }
        Uri uri;
        if (viewModel.state.showMode == FileManagerState.MODE_SAVE_FILE) {
            if (!checkFileNameField()) {
                return;
            }
            uri = Uri.fromFile(new File(dir, binding.fileName.getText().toString()));
        } else {
            uri = Uri.fromFile(new File(dir));
        }
        saveCurrentDir();
        setResult(RESULT_OK, new Intent().setData(uri));
        finish();
    }

    /** Whether the name to save under is filled in; else it says so. */
    public boolean checkFileNameField() {
        // TextUtils.isEmpty treats null and zero length alike, so a name made only of spaces still
        // passes.
        if (TextUtils.isEmpty(binding.fileName.getText())) {
            binding.fileNameLayout.setErrorEnabled(true);
            binding.fileNameLayout.setError(getString(R.string.download_error_empty_name));
            binding.fileNameLayout.requestFocus();
            return false;
        }
        // Clearing on success removes an error message left by an earlier failed try.
        binding.fileNameLayout.setErrorEnabled(false);
        binding.fileNameLayout.setError(null);
        return true;
    }

    /** The next file manager starts where this one ends. */
    public void saveCurrentDir() {
        if (navigator.currentDir.c != null) {
            prefs().edit().putString(LAST_DIR, navigator.currentDir.c).apply();
        }
    }

    public void showPermissionDenied() {
        Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
    }

    public void showError(Exception e) {
        Toast.makeText(this, getString(R.string.fetch_error_io, e.getMessage()), Toast.LENGTH_SHORT).show();
    }

    /** The new-folder dialog's OK makes the folder it names. */
    private void onDialogEvent(AlertDialogHelper.Event event) {
        // Events for other dialogs are ignored, and so are events that arrive before any name
        // dialog was created.
        if (!"input_name_dialog".equals(event.dialogTag) || inputNameDialog == null) {
            return;
        }
        // getDialog() is null once the dialog is gone, and then the name field cannot be read.
        if (event.type == AlertDialogHelper.EventType.POSITIVE_BUTTON_CLICKED && inputNameDialog.getDialog() != null) {
            EditText name = inputNameDialog.getDialog().findViewById(R.id.text_input);
            // An empty name makes no folder, but the dialog is still closed below.
            if (!TextUtils.isEmpty(name.getText())) {
                try {
                    navigator.createDirectory(name.getText().toString());
                } catch (IOException e) {
                    showError(e);
                } catch (SecurityException e) {
                    showPermissionDenied();
                }
            }
        }
        // Any event for this dialog closes it, whether positive or not.
        inputNameDialog.dismiss();
    }

    /** The system's file manager picked (request codes 1 to 3): its answer is this one's. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancellations and results without data leave the file manager open.
        if (requestCode >= 1 && requestCode <= 3 && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, new Intent().setData(data.getData()));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        disposables.d();
        super.onDestroy();
    }
}
