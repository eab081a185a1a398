/*
 * Extends RoomDatabase but writes its own schema in createAllTables and hands out hand-written
 * DAOs. Each DAO is created on its first request and then reused, and the synchronized accessors
 * stop two threads from building two instances. Every DAO shares this object and, through it, the
 * open helper and the InvalidationTracker, which is how a write in one DAO refreshes LiveData made
 * by another. clearAllTables wipes the user's tables in one transaction and only then notifies
 * observers.
 */
package db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import dao.BookmarkDao;
import dao.DownloadInfoDao;
import dao.HistoryDao;
import dao.ItemDao;
import dao.MediaItemDao;
import dao.SearchDao;
import dao.SettingsDao;
import dao.SyncDao;

/**
 * The app's local database: the favourites kept on the device (My List when online favourites are
 * off), the watch history, the resume positions and the downloaded titles. Each row keeps its
 * model as JSON beside the columns the queries select on. EasyPlexApp opens it once and hands its
 * DAOs to the repositories.
 */
public class AppDatabase extends RoomDatabase {

    /**
     * Table names used by createAllTables, clearAllTables and every DAO through these constants.
     */
    public static final String FAVORITES = "favorites";
    public static final String HISTORY = "history";
    public static final String RESUME = "resume";
    public static final String DOWNLOADS = "downloads";
    /** The download engine's records (downloads.DownloadItem), each naming its title's row in DOWNLOADS. */
    public static final String DOWNLOAD_INFO = "download_info";

    /**
     * Each DAO field stays null until its accessor first runs.
     */
    private MediaItemDao mediaItemDao;
    private SyncDao syncDao;
    private SearchDao searchDao;
    private BookmarkDao bookmarkDao;
    private ItemDao itemDao;
    private HistoryDao historyDao;
    private SettingsDao settingsDao;
    private DownloadInfoDao downloadInfoDao;

    /**
     * Favourites are keyed by server id and kind ("movie", "serie", "anime", "streaming"); history
     * entries by id and media type ("0" movie, "1" series, "anime", "streaming"); resume positions
     * by the movie or episode id; downloads by the movie or episode id. Rows come back in the order
     * they were last written (rowid).
     */
    @Override
    protected void createAllTables(SQLiteDatabase db) {
        // The composite key (id, type) lets the same id appear once per kind, and a second insert
        // with both values equal replaces the row.
        db.execSQL("CREATE TABLE " + FAVORITES + " (id TEXT NOT NULL, type TEXT NOT NULL, json TEXT NOT NULL,"
                + " PRIMARY KEY(id, type))");
        // History has the same shape, so one id stored as a movie and as a series makes two
        // separate rows.
        db.execSQL("CREATE TABLE " + HISTORY + " (id TEXT NOT NULL, type TEXT NOT NULL, json TEXT NOT NULL,"
                + " PRIMARY KEY(id, type))");
        // resume and downloads use a single-column key, so each id holds exactly one row.
        db.execSQL("CREATE TABLE " + RESUME + " (id TEXT NOT NULL PRIMARY KEY, json TEXT NOT NULL)");
        db.execSQL("CREATE TABLE " + DOWNLOADS + " (id TEXT NOT NULL PRIMARY KEY, json TEXT NOT NULL)");
        // media_id and dir_path are nullable because a record may lack either; the rest of the
        // record lives in json.
        db.execSQL("CREATE TABLE " + DOWNLOAD_INFO + " (id TEXT NOT NULL PRIMARY KEY, media_id TEXT,"
                + " dir_path TEXT, json TEXT NOT NULL)");
    }

    @Override
    public void clearAllTables() {
        // The four deletes share one transaction, so a failure rolls back every table.
        // download_info is not among them and keeps its records.
        SQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(FAVORITES, null, null);
            db.delete(HISTORY, null, null);
            db.delete(RESUME, null, null);
            db.delete(DOWNLOADS, null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Observers are notified after endTransaction, so they rerun against the committed,
        // emptied tables.
        getInvalidationTracker().notifyObserversByTableNames(FAVORITES, HISTORY, RESUME, DOWNLOADS);
    }

    /** Favourite movies; any kind may be stored through it (see dao.FavoritesDao). */
    public synchronized MediaItemDao mediaItemDao() {
        if (mediaItemDao == null) {
            mediaItemDao = new MediaItemDao(this);
        }
        return mediaItemDao;
    }

    /** Favourite live channels. */
    public synchronized SyncDao syncDao() {
        if (syncDao == null) {
            syncDao = new SyncDao(this);
        }
        return syncDao;
    }

    /** Favourite animes. */
    public synchronized SearchDao searchDao() {
        if (searchDao == null) {
            searchDao = new SearchDao(this);
        }
        return searchDao;
    }

    /** Favourite series. */
    public synchronized BookmarkDao bookmarkDao() {
        if (bookmarkDao == null) {
            bookmarkDao = new BookmarkDao(this);
        }
        return bookmarkDao;
    }

    /** Downloaded titles. */
    public synchronized ItemDao itemDao() {
        if (itemDao == null) {
            itemDao = new ItemDao(this);
        }
        return itemDao;
    }

    /** Watch history (continue watching). */
    public synchronized HistoryDao historyDao() {
        if (historyDao == null) {
            historyDao = new HistoryDao(this);
        }
        return historyDao;
    }

    /** Resume positions. */
    public synchronized SettingsDao settingsDao() {
        if (settingsDao == null) {
            settingsDao = new SettingsDao(this);
        }
        return settingsDao;
    }

    /** The download engine's records. */
    public synchronized DownloadInfoDao downloadInfoDao() {
        if (downloadInfoDao == null) {
            downloadInfoDao = new DownloadInfoDao(this);
        }
        return downloadInfoDao;
    }
}
