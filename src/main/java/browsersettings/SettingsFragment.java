/*
 * Keeps two download settings in DownloadPreferences' shared preferences: the picked folder for
 * finished downloads, stored as a URI string, and the flag that turns off keeping the CPU awake.
 * The key and the preferences wrapper are made in onAttach, so both the battery handler and
 * FolderPreference.set need the fragment attached first.
 */
package browsersettings;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.prinerex.R;

import preferences.DownloadPreferences;

/**
 * The download manager's settings under the name their preference callbacks use
 * (app.subtitles.CallbackRouter, rewarded_video.a_2 9): the folder finished downloads move to, once
 * picked, is kept under moveAfterDownloadKey; refusing the battery dialog turns off keeping the CPU
 * awake during downloads.
 */
public class SettingsFragment extends Fragment {
    public static final int REQUEST_CODE = 1;
    /**
     * Same value as REQUEST_CODE, under a second name.
     */
    public static final int requestCode = REQUEST_CODE;
    /** The preference key the picked folder is kept under. */
    public String moveAfterDownloadKey;
    public FolderPreference prefs;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        moveAfterDownloadKey = getString(R.string.pref_key_move_after_download_in);
        prefs = new FolderPreference(new DownloadPreferences(context));
    }

    /** The battery dialog was refused: downloads no longer keep the CPU awake. */
    public void onBatteryDialogNegative() {
        DownloadPreferences preferences = prefs.preferences;
        // apply writes in the background and returns at once; the flag is stored as false under
        // the key string resolved here.
        preferences.sharedPreferences.edit().putBoolean(getString(R.string.pref_key_cpu_do_not_sleep), false).apply();
    }

    /** The stored folder of finished downloads. */
    public final class FolderPreference {
        public final DownloadPreferences preferences;

        FolderPreference(DownloadPreferences preferences) {
            this.preferences = preferences;
        }

        public void set(Uri folder) {
            // folder must not be null, as toString is called on it; the stored string replaces any
            // earlier folder under the same key.
            preferences.sharedPreferences.edit().putString(moveAfterDownloadKey, folder.toString()).apply();
        }
    }
}
