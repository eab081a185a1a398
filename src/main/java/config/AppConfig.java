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

    public Settings getSettings() {
        if (settings == null) {
            String json = preferences.getString(SETTINGS_KEY, null);
            settings = json == null ? new Settings() : gson.fromJson(json, Settings.class);
        }
        return settings;
    }

    public void saveSettings(Settings settings) {
        this.settings = settings;
        preferences.edit().putString(SETTINGS_KEY, gson.toJson(settings)).apply();
    }
}
