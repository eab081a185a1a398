/*
 * Saves one of two settings switches, chosen by action, each time it changes: action 0 writes
 * "enable_software_extentions" and any other action writes "autoplay_check".
 */
package app.settings2;

import android.widget.CompoundButton;

import com.prinerex.ui.settings.SettingsActivity;

public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction with no setter, so each switch needs its own instance.
     */
    public final int action;
    public final SettingsActivity activity;

    public PreferenceCheckListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int action = this.action;
        SettingsActivity settingsActivity = this.activity;
        switch (action) {
            case 0:
                if (isChecked) {
                    // The stored boolean always equals isChecked; apply() writes without blocking
                    // the UI thread.
                    settingsActivity.preferencesEditor.putBoolean("enable_software_extentions", true).apply();
                    return;
                } else {
                    settingsActivity.preferencesEditor.putBoolean("enable_software_extentions", false).apply();
                    return;
                }
            default:
                if (isChecked) {
                    // Unchecking stores false rather than removing the key, so any later read sees
                    // false whatever default it passes.
                    settingsActivity.preferencesEditor.putBoolean("autoplay_check", true).apply();
                    return;
                } else {
                    settingsActivity.preferencesEditor.putBoolean("autoplay_check", false).apply();
                    return;
                }
        }
    }
}
