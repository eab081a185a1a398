/*
 * One shared instance whose getValue reads SettingsStore.readValue() afresh on each call and
 * caches nothing.
 */
package app.settings;

import app.config.SettingsStore;

import org.jetbrains.annotations.NotNull;

public final class SettingsHolder {
    @NotNull
    public static final SettingsHolder INSTANCE = new SettingsHolder();

    public final int getValue() {
        return SettingsStore.readValue();
    }
}
