/*
 * Stores the state of the extensions switch under "enable_extentions" each time it changes.
 */
package app.settings2;

import android.widget.CompoundButton;

import com.prinerex.ui.settings.SettingsActivity;

public final class ExtensionsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public ExtensionsCheckListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity settingsActivity = this.activity;
        if (isChecked) {
            // Both branches write isChecked itself; apply() updates memory at once and writes to
            // disk in the background, so the UI thread is not blocked.
            settingsActivity.preferencesEditor.putBoolean("enable_extentions", true).apply();
        } else {
            settingsActivity.preferencesEditor.putBoolean("enable_extentions", false).apply();
        }
    }
}
