/*
 * Opens one of two screens from settings, chosen by action: action 0 opens the download manager's
 * settings screen and any other action opens EditProfileActivity.
 */
package app.settings2;

import android.content.Intent;
import android.view.View;

import com.prinerex.ui.profile.EditProfileActivity;
import com.prinerex.ui.settings.SettingsActivity;

public final class SettingsNavClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsNavClickListener(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingsActivity settingsActivity = this.activity;
        switch (action) {
            case 0:
                // Fully qualified because that class shares its simple name with the imported
                // SettingsActivity; both screens start with this activity as context.
                settingsActivity.startActivity(new Intent(settingsActivity, com.prinerex.ui.downloadmanager.ui.settings.SettingsActivity.class));
                return;
            default:
                settingsActivity.startActivity(new Intent(settingsActivity, EditProfileActivity.class));
                return;
        }
    }
}
