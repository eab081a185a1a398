/*
 * Maps file links that name the app's external files folder by its standard path onto the folder
 * this device actually reports.
 */
package util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** The player's local file links. */
public final class UriUtils {
    private UriUtils() {
    }

    /**
     * A link into the app's external files written as the device's usual path
     * (file:///storage/emulated/0/Android/data/<package>/files/...) points at this device's own
     * external files folder; any other link is kept as it is.
     */
    public static Uri resolve(Context context, Uri uri) {
        String prefix = "/storage/emulated/0/Android/data/" + context.getPackageName() + "/files";
        String path = uri.getPath();
        if ("file".equals(uri.getScheme()) && path != null && path.startsWith(prefix)) {
            File files = context.getExternalFilesDir(null);
            // The folder is null when external storage is unavailable, and the link is then
            // returned unchanged.
            if (files != null) {
                // Whatever follows the prefix, for example /movies/a.mp4, is appended to the
                // reported folder.
                return Uri.fromFile(new File(files, path.substring(prefix.length())));
            }
        }
        return uri;
    }
}
