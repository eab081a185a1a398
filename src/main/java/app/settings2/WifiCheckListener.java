/*
 * Saves the switch state under "wifi_check" through the activity's shared preferences editor each
 * time it changes.
 */
package app.settings2;

import android.widget.CompoundButton;

import com.prinerex.ui.settings.SettingsActivity;

public final class WifiCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public WifiCheckListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity settingsActivity = this.activity;
        if (isChecked) {
            // The stored value always equals isChecked; apply() returns at once and writes to disk
            // in the background.
            settingsActivity.preferencesEditor.putBoolean("wifi_check", true).apply();
        } else {
            settingsActivity.preferencesEditor.putBoolean("wifi_check", false).apply();
        }
    }
}
