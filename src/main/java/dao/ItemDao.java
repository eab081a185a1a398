/*
 * Keeps each downloaded title as JSON in the downloads table, one row per id, written through Rows
 * so that observers of findById and getAll refresh after insert or delete. get and deleteById take
 * the id as a String, the form DownloadDataSource passes from a record's mediaId.
 */
package dao;

import android.content.ContentValues;

import androidx.lifecycle.LiveData;

import java.util.List;

import content.DownloadItem;
import db.AppDatabase;

/**
 * The downloaded titles kept on the device, keyed by their id.
 */
public final class ItemDao {

    /**
     * Kept alongside rows because deleteAll needs clearAllTables.
     */
    private final AppDatabase database;
    private final Rows rows;

    public ItemDao(AppDatabase database) {
        this.database = database;
        this.rows = new Rows(database);
    }

    public void insert(DownloadItem item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("json", Rows.toJson(item));
        rows.replace(AppDatabase.DOWNLOADS, values);
    }

    /** The download with this id, or null while there is none. */
    public LiveData<DownloadItem> findById(int id) {
        return rows.observeFirst(DownloadItem.class, AppDatabase.DOWNLOADS, "id = ?", String.valueOf(id));
    }

    public LiveData<List<DownloadItem>> getAll() {
        return rows.observeList(DownloadItem.class, AppDatabase.DOWNLOADS, null);
    }

    public void delete(DownloadItem item) {
        rows.delete(AppDatabase.DOWNLOADS, "id = ?", item.getId());
    }

    /**
     * Empties the user's local data when they sign out: favourites, history, resume positions and
     * downloads. Runs when subscribed.
     */
    public oi.a_2 deleteAll() {
        // Passing a method reference means this call deletes nothing itself. clearAllTables leaves
        // download_info untouched, so the download records outlive the titles.
        return new oi.a_2(database::clearAllTables);
    }

    /** The downloaded title with this id, or null. */
    public DownloadItem get(String id) {
        return rows.first(DownloadItem.class, AppDatabase.DOWNLOADS, "id = ?", id);
    }

    public void deleteById(String id) {
        rows.delete(AppDatabase.DOWNLOADS, "id = ?", id);
    }
}
