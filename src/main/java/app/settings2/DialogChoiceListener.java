/*
 * Handles a tap in one of two settings list dialogs: action 0 stores the chosen aspect ratio, and
 * any other action stores the chosen default subtitle language. Each branch writes the choice to
 * preferences, reads it back into its label on the settings screen and dismisses the dialog.
 */
package app.settings2;

import android.content.DialogInterface;

import com.prinerex.R;
import com.prinerex.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * Holds a SettingsActivity for action 0 and a SubtitleLanguagesObserver otherwise; the cast in
     * onClick fails on any other pairing.
     */
    public final Object target;
    public final List choices;

    public DialogChoiceListener(List list, int action, Object obj) {
        this.action = action;
        this.target = obj;
        this.choices = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        List list = this.choices;
        Object obj = this.target;
        switch (action) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                // Requires an ArrayList, as PlanClickListener builds; the stored text is the
                // localized label that was shown, not a fixed key.
                settingsActivity.preferencesEditor.putString("player_aspect_ratio", (String) ((ArrayList) list).get(which)).apply();
                settingsActivity.preferences.getString("player_aspect_ratio", "default");
                settingsActivity.binding.currentAspectRatio.setText(String.format(settingsActivity.getString(R.string.current_aspect_ratio), new Object[]{settingsActivity.preferences.getString("player_aspect_ratio", "default")}));
                dialogInterface.dismiss();
                return;
            default:
                SettingsActivity settingsActivity2 = ((SettingsActivity.SubtitleLanguagesObserver) obj).activity;
                // String.valueOf accepts items that are not Strings and turns a null item into
                // "null".
                settingsActivity2.preferencesEditor.putString("subs_default_lang", String.valueOf(list.get(which))).apply();
                settingsActivity2.preferences.getString("subs_default_lang", "English");
                // Falls back to "English" when the key has not been stored.
                settingsActivity2.binding.currentSubsLang.setText(String.format(settingsActivity2.getString(R.string.current_default_lang2), new Object[]{settingsActivity2.preferences.getString("subs_default_lang", "English")}));
                dialogInterface.dismiss();
                return;
        }
    }
}
