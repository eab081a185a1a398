package dao;

import db.AppDatabase;

/**
 * Favourite animes kept on the device (see FavoritesDao).
 */
public final class SearchDao extends FavoritesDao {

    public SearchDao(AppDatabase database) {
        super(database, "anime");
    }
}
