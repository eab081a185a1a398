/*
 * Robolectric tests that run the real download engine against a local server and watch the records
 * it stores. They cover four outcomes: a missing file ends in its HTTP status, and a wrong
 * checksum ends in the checksum error. A finished download posts its notification, and the
 * download service moves a finished file to a new folder. setUp starts the server and takes the
 * engine's shared instance and its configured save folder.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prinerex.AppRun;
import com.prinerex.R;
import com.prinerex.ui.downloadmanager.service.DownloadService;

import java.io.File;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import downloads.DownloadItem;
import stubserver.MediaRoutes;
import stubserver.StubServer;
import utils.StatusCodes;

/** The download engine fetching the server stand-in's media files into the app's storage. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRepositoryTest {

    private Application app;
    private DownloadRepository engine;
    private File folder;

    @Before
    public void setUp() {
        AppRun.startServer();
        app = RuntimeEnvironment.getApplication();
        engine = DownloadRepository.getInstance(app);
        // The save-folder preference is a file URI string. Its path is the folder that new items
        // are given and that assertions look in.
        folder = new File(Uri.parse(engine.preferences.saveDownloadsIn()).getPath());
    }

    private static String mediaUrl(String name) {
        // Media is served beside the API: the API path segment of the base URL is swapped for the
        // media route, then the file name is appended.
        return System.getProperty(StubServer.BASE_URL_SETTING).replace("/api/", MediaRoutes.PATH) + name;
    }

    private DownloadItem add(String url, String fileName, boolean retry) {
        DownloadItem item = new DownloadItem(Uri.fromFile(folder), url, fileName);
        item.retry = retry;
        engine.addDownload(item);
        return item;
    }

    private DownloadItem stored(UUID id) {
        return engine.storage.getInfoById(id);
    }

    private void awaitStatus(UUID id, int status) {
        // Reads the record back from storage instead of the local object. A record not yet saved
        // just means the wait continues.
        AppRun.await(() -> stored(id) != null && stored(id).statusCode == status);
    }

    @Test
    public void aMissingFileEndsInItsHttpCode() {
        DownloadItem missing = add(mediaUrl("missing.txt"), "missing.mp4", false);
        // The engine stores the server's 404 as the status itself, and because it is above 400,
        // isError holds.
        awaitStatus(missing.id, 404);
        assertTrue(StatusCodes.isError(stored(missing.id).statusCode));
    }

    @Test
    public void aWrongChecksumEndsInAnError() {
        DownloadItem item = new DownloadItem(Uri.fromFile(folder), mediaUrl("video31.mp4"), "checked.mp4");
        // Any fixed hex value that differs from the file's real digest works, so the mismatch is
        // found after the download.
        item.checksum = "0123456789abcdef0123456789abcdef";
        engine.addDownload(item);
        awaitStatus(item.id, StatusCodes.STATUS_CHECKSUM_ERROR);
    }

    @Test
    public void aFinishedDownloadLeavesItsNotice() {
        DownloadItem item = add(mediaUrl("video13.mp4"), "noticed.mp4", true);
        awaitStatus(item.id, StatusCodes.STATUS_SUCCESS);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is awaited on its own, because it can appear after the status changes.
        // It is looked up by a tag built from the item id.
        AppRun.await(() -> shadowOf(manager).getNotification("3:" + item.id, 0) != null);
        Notification notice = shadowOf(manager).getNotification("3:" + item.id, 0);
        assertEquals("noticed.mp4", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.download_status_finished),
                notice.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void theServiceMovesAFinishedFile() {
        DownloadItem item = add(mediaUrl("video41.mp4"), "moved.mp4", true);
        awaitStatus(item.id, StatusCodes.STATUS_SUCCESS);

        File target = new File(app.getFilesDir(), "finished");
        // Only dirPath is set; the intent carries the item id and these params to the service's
        // change-params action.
        ChangeableParams params = new ChangeableParams();
        params.dirPath = Uri.fromFile(target);
        Intent intent = new Intent(app, DownloadService.class)
                .setAction(DownloadService.ACTION_CHANGE_PARAMS)
                .putExtra(DownloadService.TAG_DOWNLOAD_ID, item.id)
                .putExtra(DownloadService.TAG_PARAMS, params);
        // Creating the service and delivering the intent as its first start command runs the move
        // without a real service launch.
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);

        AppRun.await(() -> Uri.fromFile(target).equals(stored(item.id).dirPath));
        assertTrue(new File(target, "moved.mp4").isFile());
        // The file must exist in the new folder and be gone from the old one, and the move must
        // keep the status at success.
        assertFalse(new File(folder, "moved.mp4").exists());
        assertEquals(StatusCodes.STATUS_SUCCESS, stored(item.id).statusCode);
    }
}
