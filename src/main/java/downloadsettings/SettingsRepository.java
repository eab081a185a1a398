/*
 * Answers the download folder as a file URI string, built from the app's own external files area.
 */
package downloadsettings;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * The download settings: where downloads are saved (the app's own Downloads folder on the external
 * storage).
 */
public final class SettingsRepository {
    private final Context context;

    public SettingsRepository(Context context) {
        // Only the application context is kept, so holding the repository never holds on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    /** The folder downloads go to, as a file URI. */
    public String getDownloadDir() {
        return Uri.fromFile(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).toString();
    }
}
