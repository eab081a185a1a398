/*
 * Persists download records in the download_info table as Gson JSON, plus three query columns: the
 * UUID id as text, media_id, and dir_path as a Uri string. Every read goes through query, which
 * rebuilds each record from its JSON and then restores dirPath from its own column, so the column,
 * not the JSON, decides the folder. observeAll wraps getAll in LiveData that reruns whenever a
 * Rows write notifies the table.
 */
package dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import db.AppDatabase;
import downloads.DownloadItem;

/**
 * The download engine's records, keyed by their id, each naming its title (media_id) in the
 * downloads table and its folder (dir_path, which the JSON leaves out).
 */
public final class DownloadInfoDao {

    private static final Gson GSON = new Gson();

    private final Rows rows;

    public DownloadInfoDao(AppDatabase database) {
        this.rows = new Rows(database);
    }

    /** Adds the record, or replaces the one with its id. */
    public void save(DownloadItem item) {
        ContentValues values = new ContentValues();
        values.put("id", item.id.toString());
        values.put("media_id", item.mediaId);
        // A null dirPath is stored as SQL NULL, and query turns it back into null.
        values.put("dir_path", item.dirPath == null ? null : item.dirPath.toString());
        values.put("json", GSON.toJson(item));
        rows.replace(AppDatabase.DOWNLOAD_INFO, values);
    }

    /** The record with this id, or null. */
    public DownloadItem get(UUID id) {
        // Filtering on the primary key yields at most one row, so index 0 is the whole answer.
        List<DownloadItem> items = query("id = ?", id.toString());
        return items.isEmpty() ? null : items.get(0);
    }

    /** Every record, the oldest first. */
    public List<DownloadItem> getAll() {
        return query(null);
    }

    /** The records of one title. */
    public List<DownloadItem> getByMediaId(String mediaId) {
        return query("media_id = ?", mediaId);
    }

    public LiveData<List<DownloadItem>> observeAll() {
        return rows.observe(AppDatabase.DOWNLOAD_INFO, () -> getAll());
    }

    public void delete(UUID id) {
        rows.delete(AppDatabase.DOWNLOAD_INFO, "id = ?", id.toString());
    }

    private List<DownloadItem> query(String where, String... args) {
        List<DownloadItem> items = new ArrayList<>();
        // When where is null, the varargs array is passed as null so the query lists every row.
        // rowid ASC keeps write order, and a replace in save gives the row a new rowid, which
        // moves it last.
        try (Cursor cursor = rows.db().query(AppDatabase.DOWNLOAD_INFO, new String[]{"json", "dir_path"}, where,
                where == null ? null : args, null, null, "rowid ASC")) {
            while (cursor.moveToNext()) {
                DownloadItem item = GSON.fromJson(cursor.getString(0), DownloadItem.class);
                item.dirPath = cursor.isNull(1) ? null : Uri.parse(cursor.getString(1));
                items.add(item);
            }
        }
        return items;
    }
}
