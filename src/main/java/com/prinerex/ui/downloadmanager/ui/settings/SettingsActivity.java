package com.prinerex.ui.downloadmanager.ui.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prinerex.R;

import browsersettings.BrowserSettingsFragment;

/**
 * The download manager's settings screen (the settings screen's downloads row opens it): it shows
 * the browser settings that the download manager's in-app browser uses.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_settings);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.download_settings_container, new BrowserSettingsFragment(),
                            BrowserSettingsFragment.class.getSimpleName())
                    .commit();
        }
    }
}
