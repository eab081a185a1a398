/*
 * Wraps the app's default SharedPreferences and reads each download setting under a key from
 * string resources, with fallbacks; the two path settings chain, so the move target falls back to
 * the save folder, which falls back to SettingsRepository's download directory.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.prinerex.R;

import downloadsettings.SettingsRepository;

/**
 * The download settings the user keeps in the app's default preferences: the folder, moving a
 * finished file to another one, keeping the CPU awake, the notices and the user agent of the
 * add-download dialog.
 */
public class DownloadPreferences {

    public final Context context;
    public final SharedPreferences sharedPreferences;
    /** The same preferences, as the dialogs read them. */
    public final SharedPreferences prefs;

    public DownloadPreferences(Context context) {
        // The application context is kept so this object holds no activity alive.
        this.context = context.getApplicationContext();
        this.sharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(this.context);
        this.prefs = sharedPreferences;
    }

    /** The folder new downloads go to (a file:// uri). */
    public String saveDownloadsIn() {
        // The fallback is computed on every call, even when the key is set, because Java evaluates
        // the argument before getString runs.
        return sharedPreferences.getString(context.getString(R.string.pref_key_save_downloads_in),
                new SettingsRepository(context).getDownloadDir());
    }

    public boolean moveAfterDownload() {
        return sharedPreferences.getBoolean(context.getString(R.string.pref_key_move_after_download), false);
    }

    /** The folder a finished file moves to (the downloads folder unless the user picked one). */
    public String moveAfterDownloadPath() {
        // Chains to saveDownloadsIn, so with neither key set this returns the repository's
        // download directory.
        return sharedPreferences.getString(context.getString(R.string.pref_key_move_after_download_in),
                saveDownloadsIn());
    }

    public boolean cpuDoNotSleep() {
        return sharedPreferences.getBoolean(context.getString(R.string.pref_key_cpu_do_not_sleep), false);
    }

    /** The user agent downloads send unless the dialog set another; null for the system's own. */
    public String getUserAgent() {
        return sharedPreferences.getString(context.getString(R.string.pref_key_user_agent), null);
    }
}
