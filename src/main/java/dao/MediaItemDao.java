package dao;

import db.AppDatabase;

/**
 * Favourite movies kept on the device (see FavoritesDao).
 */
public final class MediaItemDao extends FavoritesDao {

    public MediaItemDao(AppDatabase database) {
        super(database, "movie");
    }
}
