/*
 * Builds the download settings screen by hand. Two folder rows launch the file manager through
 * ChooseDirContract, and checkboxes read and write booleans in DownloadPreferences'
 * SharedPreferences directly. A picked folder is stored as a Uri string and both folder labels are
 * refreshed. The browser settings fragment fills the lower container.
 */
package com.prinerex.ui.downloadmanager.ui.settings;

import android.net.Uri;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.prinerex.R;
import com.prinerex.ui.downloadmanager.ui.filemanager.ChooseDirContract;

import browsersettings.BrowserSettingsFragment;
import preferences.DownloadPreferences;

/**
 * The download manager's settings screen (the settings screen's downloads row opens it): the
 * folder downloads go to, moving finished files to another one, keeping the CPU awake, the
 * notices, fetching a link's details as the add dialog opens, and the browser settings that the
 * download manager's in-app browser uses (BrowserSettingsFragment).
 */
public class SettingsActivity extends AppCompatActivity {

    private DownloadPreferences preferences;
    private TextView folder;
    private TextView moveFolder;
    private ActivityResultLauncher<Uri> chooseFolder;
    private ActivityResultLauncher<Uri> chooseMoveFolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_settings);
        preferences = new DownloadPreferences(this);
        folder = findViewById(R.id.settings_download_folder);
        moveFolder = findViewById(R.id.settings_move_folder);
        // Launchers must be registered in onCreate, before the activity is started, because
        // registering later throws. A null uri means the pick was cancelled, and then the stored
        // folder is kept.
        chooseFolder = registerForActivityResult(new ChooseDirContract(), uri -> {
            if (uri != null) {
                put(R.string.pref_key_save_downloads_in, uri.toString());
            }
        });
        chooseMoveFolder = registerForActivityResult(new ChooseDirContract(), uri -> {
            if (uri != null) {
                put(R.string.pref_key_move_after_download_in, uri.toString());
            }
        });
        // The stored string is parsed back into a Uri so the file manager opens in the current
        // folder.
        folder.setOnClickListener(v -> chooseFolder.launch(Uri.parse(preferences.saveDownloadsIn())));
        moveFolder.setOnClickListener(v -> chooseMoveFolder.launch(Uri.parse(preferences.moveAfterDownloadPath())));
        // The third argument is only the value shown while the key is unset; for example, the
        // notices start checked, while moving files and keeping the CPU awake start unchecked.
        bind(R.id.settings_move_after_download, R.string.pref_key_move_after_download, false);
        bind(R.id.settings_cpu_do_not_sleep, R.string.pref_key_cpu_do_not_sleep, false);
        bind(R.id.settings_progress_notify, R.string.pref_key_progress_notify, true);
        bind(R.id.settings_pending_notify, R.string.pref_key_pending_notify, true);
        bind(R.id.settings_finish_notify, R.string.pref_key_finish_notify, true);
        bind(R.id.settings_auto_connect, R.string.pref_key_auto_connect, true);
        showFolders();
        // Only on first creation: after a configuration change the fragment manager restores the
        // fragment, and replacing it here would swap in a fresh one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.download_settings_container, new BrowserSettingsFragment(),
                            BrowserSettingsFragment.class.getSimpleName())
                    .commit();
        }
    }

    /**
     * Each change is written at once with apply(), which saves in the background, so the screen
     * has no save button.
     */
    private void bind(int viewId, int keyId, boolean byDefault) {
        CheckBox box = findViewById(viewId);
        String key = getString(keyId);
        box.setChecked(preferences.sharedPreferences.getBoolean(key, byDefault));
        box.setOnCheckedChangeListener((b, checked) -> preferences.sharedPreferences.edit().putBoolean(key, checked).apply());
    }

    private void put(int keyId, String value) {
        preferences.sharedPreferences.edit().putString(getString(keyId), value).apply();
        // Refreshed after the write so the label shows the new folder's path.
        showFolders();
    }

    private void showFolders() {
        folder.setText(getString(R.string.settings_download_folder, Uri.parse(preferences.saveDownloadsIn()).getPath()));
        moveFolder.setText(getString(R.string.settings_move_folder, Uri.parse(preferences.moveAfterDownloadPath()).getPath()));
    }
}
