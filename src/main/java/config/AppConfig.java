/*
 * Caches the settings in memory after the first read and stores them as JSON under one preferences
 * key. getSettings and all its aliases share that cache. saveSettings replaces the cache and
 * writes it through. clear empties both, so later reads give new empty Settings until the next
 * save.
 */
package config;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.settings.Settings;

/**
 * Keeps the settings that the server served last, in the app's preferences, so every screen reads
 * the same ones.
 */
public class AppConfig {
    private static final String SETTINGS_KEY = "app_settings";
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private Settings settings;

    public AppConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The settings saved last; empty settings (no key, every flag 0) before the first save or
     * after clear().
     */
    public Settings getSettings() {
        if (settings == null) {
            String json = preferences.getString(SETTINGS_KEY, null);
            // Gson turns the stored JSON back into Settings, and the result stays in settings, so
            // preference changes made elsewhere afterwards are not seen.
            settings = json == null ? new Settings() : gson.fromJson(json, Settings.class);
        }
        return settings;
    }

    /** Same as getSettings. */
    public Settings getConfig() {
        return getSettings();
    }

    /** Same as getSettings. */
    public Settings getPrefs() {
        return getSettings();
    }

    /** Same as getSettings. */
    /** Same as getSettings (the Cast sheet's player choice, k_2, reads it so). */
    public Settings current() {
        return getSettings();
    }

    public Settings get() {
        return getSettings();
    }

    public void saveSettings(Settings settings) {
        this.settings = settings;
        // The cache is set first, and apply updates the in-memory preferences at once while
        // writing to disk in the background, so a read right after this call sees the new
        // settings.
        preferences.edit().putString(SETTINGS_KEY, gson.toJson(settings)).apply();
    }

    /** Forgets the saved settings (on sign-out); the splash screen loads them again. */
    public void clear() {
        settings = null;
        preferences.edit().remove(SETTINGS_KEY).apply();
    }
}
