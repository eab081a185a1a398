/*
 * Four subclasses share this class and differ only in the kind string passed to the constructor.
 * Each gets its own Rows over the same database, and every write lands in the one favorites table,
 * so a change made through any of these DAOs refreshes every LiveData watching that table.
 */
package dao;

import android.content.ContentValues;

import androidx.lifecycle.LiveData;

import java.util.List;

import content.MediaItem;
import db.AppDatabase;

/**
 * The favourites kept on the device, one table for the four kinds. A row is keyed by the title's
 * id and kind: the item's own type, or the kind of the DAO that stores it when the item carries
 * none. The screens ask by id alone (the server's ids are distinct across kinds), so isFavorite and
 * hasItem answer for any kind, and delete removes the id in the item's kind, or in every kind when
 * the item has no type. getAll lists this DAO's kind.
 */
public abstract class FavoritesDao {

    final Rows rows;
    private final String kind;

    FavoritesDao(AppDatabase database, String kind) {
        this.rows = new Rows(database);
        this.kind = kind;
    }

    public void insert(MediaItem item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        // For example, an item whose type is null, saved through the "anime" DAO, becomes the row
        // (id, "anime"), and saving it again replaces that same row.
        values.put("type", item.getType() != null ? item.getType() : kind);
        values.put("json", Rows.toJson(item));
        rows.replace(AppDatabase.FAVORITES, values);
    }

    public void delete(MediaItem item) {
        if (item.getType() != null) {
            rows.delete(AppDatabase.FAVORITES, "id = ? AND type = ?", item.getId(), item.getType());
        } else {
            rows.delete(AppDatabase.FAVORITES, "id = ?", item.getId());
        }
    }

    /**
     * The int id is compared as text against the TEXT id column, and the type column is not
     * checked, so a match in any kind counts.
     */
    public boolean isFavorite(int id) {
        return rows.exists(AppDatabase.FAVORITES, "id = ?", String.valueOf(id));
    }

    public boolean hasItem(int id) {
        return isFavorite(id);
    }

    public LiveData<List<MediaItem>> getAll() {
        return rows.observeList(MediaItem.class, AppDatabase.FAVORITES, "type = ?", kind);
    }

    /** Empties My List: every favourite of every kind. */
    public void deleteAll() {
        rows.delete(AppDatabase.FAVORITES, null);
    }
}
