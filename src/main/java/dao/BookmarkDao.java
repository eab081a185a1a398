/*
 * Binds FavoritesDao to the kind "serie", which insert uses for items without a type and getAll
 * filters on.
 */
package dao;

import db.AppDatabase;

/**
 * Favourite series kept on the device (see FavoritesDao).
 */
public final class BookmarkDao extends FavoritesDao {

    public BookmarkDao(AppDatabase database) {
        super(database, "serie");
    }
}
