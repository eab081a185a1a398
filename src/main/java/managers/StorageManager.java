/*
 * Deletes the app's on-device files in two groups: the "data" folder in both external and internal
 * app storage, and everything inside the cache folder. Both groups go through one depth-first
 * delete that removes children before their folder.
 */
package managers;

import android.content.Context;

import java.io.File;

/**
 * The files the app keeps on the device: the cache and the downloaded player data (subtitles),
 * both deleted on sign-out.
 */
public final class StorageManager {
    private final Context context;

    public StorageManager(Context context) {
        // The application context is kept, so an Activity passed in is not held for the lifetime
        // of this object.
        this.context = context.getApplicationContext();
    }

    /** Deletes the player's downloaded data (the subtitle files under files/data). */
    public void clearData() {
        // getExternalFilesDir returns null when shared storage is unavailable; the external copy
        // is then skipped and the internal one is still deleted.
        File external = context.getExternalFilesDir(null);
        if (external != null) {
            delete(new File(external, "data"));
        }
        delete(new File(context.getFilesDir(), "data"));
    }

    /** Empties the cache folder. */
    public void clearCache() {
        // listFiles returns null if the cache folder is missing or cannot be read, and then
        // nothing is deleted. The cache folder itself is kept.
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    /**
     * Children are deleted first because File.delete does not remove a folder that still has
     * entries. For a plain file, listFiles returns null and only the file itself is deleted.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
