/*
 * Stores each DownloadProgress as JSON in the resume table under its media id, one row per id. It
 * hands back LiveData that Rows refreshes after every save or clear.
 */
package dao;

import android.content.ContentValues;

import androidx.lifecycle.LiveData;

import db.AppDatabase;
import downloads.DownloadProgress;

/**
 * The resume positions kept on the device (used when the settings' resumeOffline is 1), one per
 * movie or episode id.
 */
public final class SettingsDao {

    private final Rows rows;

    public SettingsDao(AppDatabase database) {
        this.rows = new Rows(database);
    }

    /** Stores the position under its media id, replacing the previous one. */
    public void save(DownloadProgress progress) {
        ContentValues values = new ContentValues();
        values.put("id", progress.getMediaId());
        values.put("json", Rows.toJson(progress));
        rows.replace(AppDatabase.RESUME, values);
    }

    /** The position stored for this movie or episode id, or null while there is none. */
    public LiveData<DownloadProgress> observeById(int id) {
        // The int id is matched as text against the TEXT key column.
        return rows.observeFirst(DownloadProgress.class, AppDatabase.RESUME, "id = ?", String.valueOf(id));
    }

    public void clear() {
        // A null where clause empties the whole resume table.
        rows.delete(AppDatabase.RESUME, null);
    }
}
