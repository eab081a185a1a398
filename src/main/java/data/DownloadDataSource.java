/*
 * Sits between the download engine and two DAOs: infoDao holds the engine's records and itemDao
 * the titles they belong to, linked by each record's mediaId. Removing the last record of a title
 * removes the title's row, and linkTitle points a title at its finished file. updateInfo and
 * deleteInfo are synchronized on this object, so an update cannot interleave with a delete of the
 * same record.
 */
package data;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.util.List;
import java.util.UUID;

import com.prinerex.EasyPlexApp;

import dao.DownloadInfoDao;
import dao.ItemDao;
import downloads.DownloadItem;

/**
 * Where the download engine keeps its records (the app database's download_info table) and how a
 * record reaches the title it belongs to: the title's row in the downloads table (dao.ItemDao),
 * whose link becomes the downloaded file once the download is complete.
 */
public class DownloadDataSource {

    public final DownloadInfoDao infoDao;
    public final ItemDao itemDao;

    public DownloadDataSource(DownloadInfoDao infoDao, ItemDao itemDao) {
        this.infoDao = infoDao;
        this.itemDao = itemDao;
    }

    /** The data source on the app's database. */
    public static DownloadDataSource of(Context context) {
        // Casts the application context to EasyPlexApp; any other Application class throws
        // ClassCastException.
        db.AppDatabase database = ((EasyPlexApp) context.getApplicationContext()).getDatabase();
        return new DownloadDataSource(database.downloadInfoDao(), database.itemDao());
    }

    public void addInfo(DownloadItem item) {
        infoDao.save(item);
    }

    /**
     * Stores the record's new state. filePathChanged and rebuildPieces say whether its file moved
     * or must be fetched again; the record holds both already, so they change nothing here. It
     * and deleteInfo hold this data source's lock, which the notifier's write takes too.
     */
    public synchronized void updateInfo(DownloadItem item, boolean filePathChanged, boolean rebuildPieces) {
        // A record is saved only while it is still present, so an update arriving after deleteInfo
        // does not bring it back.
        if (infoDao.get(item.id) != null) {
            infoDao.save(item);
        }
    }

    public DownloadItem getInfoById(UUID id) {
        return infoDao.get(id);
    }

    /** The record, read when subscribed (an error when there is none). */
    public ii.h_2<DownloadItem> loadInfo(UUID id) {
        return ii.h_2.a(() -> infoDao.get(id));
    }

    public List<DownloadItem> getAllInfo() {
        return infoDao.getAll();
    }

    /** Every record, read when subscribed. */
    public ii.h_2<List<DownloadItem>> load() {
        return ii.h_2.a(infoDao::getAll);
    }

    public LiveData<List<DownloadItem>> observeAllInfo() {
        return infoDao.observeAll();
    }

    /**
     * Drops the record; when it was the last one of its title, the title leaves the downloaded
     * titles too.
     */
    public synchronized void deleteInfo(DownloadItem item) {
        infoDao.delete(item.id);
        // This check runs after the delete. A title with records A and B keeps its row when A goes
        // and loses it when B goes; a record with no mediaId never touches the titles.
        if (item.mediaId != null && infoDao.getByMediaId(item.mediaId).isEmpty()) {
            itemDao.deleteById(item.mediaId);
        }
    }

    /** The downloaded title now plays from the file. */
    public void linkTitle(DownloadItem item, File file) {
        if (item.mediaId == null) {
            return;
        }
        content.DownloadItem title = itemDao.get(item.mediaId);
        if (title != null) {
            title.link = Uri.fromFile(file).toString();
            title.videoUrl = item.url;
            itemDao.insert(title);
        }
    }
}
