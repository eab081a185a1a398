/*
 * Wraps the Room database's writable SQLite handle so the DAOs can store one Gson JSON model per
 * row. Writes (replace, delete) run directly and then call notifyObserversByTableNames for their
 * table. The observe methods build LiveData through the InvalidationTracker, which reruns first or
 * list whenever that table is notified. A write made through db() alone, bypassing replace or
 * delete, would not refresh any observer.
 */
package dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import db.AppDatabase;

/**
 * The reads and writes the DAOs share: each row keeps its model as JSON in the json column, and
 * the values of a query are passed as its arguments.
 */
final class Rows {

    private static final Gson GSON = new Gson();

    private final AppDatabase database;

    Rows(AppDatabase database) {
        this.database = database;
    }

    SQLiteDatabase db() {
        return database.getOpenHelper().getWritableDatabase();
    }

    static String toJson(Object model) {
        return GSON.toJson(model);
    }

    /** Inserts the row, replacing the one with the same key, and tells the table's LiveData. */
    void replace(String table, ContentValues values) {
        // CONFLICT_REPLACE deletes the clashing row and inserts a new one with a fresh rowid,
        // which is why ordering by rowid means ordering by last write.
        db().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        database.getInvalidationTracker().notifyObserversByTableNames(table);
    }

    void delete(String table, String where, String... args) {
        db().delete(table, where, args);
        database.getInvalidationTracker().notifyObserversByTableNames(table);
    }

    boolean exists(String table, String where, String... args) {
        // Only the id column is selected, with a limit of "1", since existence needs no more than
        // one row.
        try (Cursor cursor = db().query(table, new String[]{"id"}, where, args, null, null, null, "1")) {
            return cursor.moveToFirst();
        }
    }

    /** The model of the last written matching row, or null. */
    <T> T first(Class<T> type, String table, String where, String... args) {
        // When several rows match, as when a query uses the id alone across types, descending
        // rowid with limit 1 picks the newest.
        try (Cursor cursor = db().query(table, new String[]{"json"}, where, args, null, null, "rowid DESC", "1")) {
            return cursor.moveToFirst() ? GSON.fromJson(cursor.getString(0), type) : null;
        }
    }

    /** The models of the matching rows, in the order they were last written. */
    <T> List<T> list(Class<T> type, String table, String where, String... args) {
        List<T> items = new ArrayList<>();
        try (Cursor cursor = db().query(table, new String[]{"json"}, where, args, null, null, "rowid ASC")) {
            while (cursor.moveToNext()) {
                items.add(GSON.fromJson(cursor.getString(0), type));
            }
        }
        return items;
    }

    <T> LiveData<T> observeFirst(Class<T> type, String table, String where, String... args) {
        // Passing false means the query is not run inside a transaction. The lambda captures the
        // type, table, where clause and arguments, so each invalidation runs the same first query
        // again.
        return database.getInvalidationTracker().createLiveData(new String[]{table}, false,
                () -> first(type, table, where, args));
    }

    <T> LiveData<List<T>> observeList(Class<T> type, String table, String where, String... args) {
        return database.getInvalidationTracker().createLiveData(new String[]{table}, false,
                () -> list(type, table, where, args));
    }

    <T> LiveData<T> observe(String table, java.util.concurrent.Callable<T> query) {
        return database.getInvalidationTracker().createLiveData(new String[]{table}, false, query);
    }
}
