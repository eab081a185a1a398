/*
 * Pairs a context with a settings screen in two final fields set once by the constructor, which
 * checks neither for null and does nothing else with them.
 */
package app.settings2;

import android.content.Context;

import com.prinerex.ui.settings.SettingsActivity;

/**
 * The membership card's cancel button: context shows the confirmation (ClickHandler's default
 * kind), and value is the settings screen whose subscription the confirmation ends
 * (DialogActionClickListener kind 4, SettingsActivity.applySetting).
 */
public final class SettingsItem {
    public final Context context;
    public final SettingsActivity value;

    public SettingsItem(Context context, SettingsActivity value) {
        this.context = context;
        this.value = value;
    }
}
