/*
 * Saves the subtitle background color picked from a list dialog and shows it on the settings
 * screen; the list it indexes is the same one whose labels filled the dialog.
 */
package app.settings2;

import android.content.DialogInterface;

import com.prinerex.R;
import com.prinerex.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class BackgroundColorChoiceListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayList colors;

    public BackgroundColorChoiceListener(SettingsActivity settingsActivity, ArrayList arrayList) {
        this.activity = settingsActivity;
        this.colors = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SettingsActivity settingsActivity = this.activity;
        // The tap index picks the stored name, so it must match the label order; tapping index 3
        // of the built list stores "Red".
        settingsActivity.preferencesEditor.putString("subs_background", (String) this.colors.get(which)).apply();
        settingsActivity.preferences.getString("subs_background", "Transparent");
        // Rereads the saved value, defaulting to "Transparent", and fills it into the
        // current_color format string.
        settingsActivity.binding.currentSubsBackground.setText(String.format(settingsActivity.getString(R.string.current_color), new Object[]{settingsActivity.preferences.getString("subs_background", "Transparent")}));
        dialogInterface.dismiss();
    }
}
