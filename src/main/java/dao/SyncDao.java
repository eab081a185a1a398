package dao;

import db.AppDatabase;

/**
 * Favourite live channels kept on the device (see FavoritesDao).
 */
public final class SyncDao extends FavoritesDao {

    public SyncDao(AppDatabase database) {
        super(database, "streaming");
    }
}
