/*
 * Writes history entries as JSON keyed by (id, type) through Rows and exposes them as LiveData
 * that refreshes after each save, delete or clear. Because replace removes the old row and inserts
 * a new one, the most recently watched title has the highest rowid, and getAll lists it last.
 */
package dao;

import android.content.ContentValues;

import androidx.lifecycle.LiveData;

import java.util.List;

import content.MediaInfo2;
import db.AppDatabase;

/**
 * The watch history (continue watching): one entry per title, keyed by its id and media type
 * ("0" movie, "1" series, "anime", "streaming"); a series keeps the last episode watched.
 */
public final class HistoryDao {

    private final Rows rows;

    public HistoryDao(AppDatabase database) {
        this.rows = new Rows(database);
    }

    /** Adds the entry, or replaces the title's previous one and moves it to the end. */
    public void save(MediaInfo2 entry) {
        ContentValues values = new ContentValues();
        values.put("id", entry.getId());
        // A null mediaType is stored as an empty string because the type column is NOT NULL and
        // part of the key.
        values.put("type", entry.mediaType != null ? entry.mediaType : "");
        values.put("json", Rows.toJson(entry));
        rows.replace(AppDatabase.HISTORY, values);
    }

    public boolean hasHistory(int id) {
        return rows.exists(AppDatabase.HISTORY, "id = ?", String.valueOf(id));
    }

    /** The entry of the title with this id and media type, or null while there is none. */
    public LiveData<MediaInfo2> getHistory(int id, String type) {
        return rows.observeFirst(MediaInfo2.class, AppDatabase.HISTORY, "id = ? AND type = ?",
                String.valueOf(id), type);
    }

    /** Every entry, the oldest first. */
    public LiveData<List<MediaInfo2>> getAll() {
        return rows.observeList(MediaInfo2.class, AppDatabase.HISTORY, null);
    }

    public void delete(String id) {
        // Only the id is matched, so this removes the entry for that id under every media type.
        rows.delete(AppDatabase.HISTORY, "id = ?", id);
    }

    public void clear() {
        rows.delete(AppDatabase.HISTORY, null);
    }
}
