package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prinerex.AppRun;
import com.prinerex.EasyPlexApp;
import com.prinerex.R;
import com.prinerex.ui.downloadmanager.service.DownloadService;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dao.ItemDao;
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
        folder = new File(Uri.parse(engine.preferences.saveDownloadsIn()).getPath());
    }

    private static String mediaUrl(String name) {
        return System.getProperty(StubServer.BASE_URL_SETTING).replace("/api/", MediaRoutes.PATH) + name;
    }

    private DownloadItem add(String url, String fileName, boolean retry) {
        DownloadItem item = new DownloadItem(Uri.fromFile(folder), url, fileName);
        item.retry = retry;
        item.mediaId = "1";
        engine.addDownload(item);
        return item;
    }

    private DownloadItem stored(UUID id) {
        return engine.storage.getInfoById(id);
    }

    private void awaitStatus(UUID id, int status) {
        AppRun.await(() -> stored(id) != null && stored(id).statusCode == status);
    }

    @Test
    public void fetchesTheMediaFileIntoStorageAndLinksItsTitle() throws IOException {
        ItemDao titles = ((EasyPlexApp) app).getDatabase().itemDao();
        titles.insert(new content.DownloadItem("1", "1001", "/poster1.png", "Harbor Lights", "/backdrop1.png"));

        DownloadItem item = add(mediaUrl("video11.mp4"), "Harbor Lights.mp4", true);
        awaitStatus(item.id, StatusCodes.STATUS_SUCCESS);

        File file = new File(folder, "Harbor Lights.mp4");
        assertArrayEquals(MediaRoutes.bytesOf("/media/video11.mp4"), Files.readAllBytes(file.toPath()));
        assertEquals(MediaRoutes.SIZE, stored(item.id).totalBytes);
        assertEquals(MediaRoutes.SIZE, stored(item.id).downloadedBytes);
        // The downloaded title now plays from the file.
        assertEquals(Uri.fromFile(file).toString(), titles.get("1").link);
    }

    @Test
    public void deleteKeepsOrRemovesTheFile() {
        DownloadItem kept = add(mediaUrl("video12.mp4"), "kept.mp4", true);
        DownloadItem removed = add(mediaUrl("video21.mp4"), "removed.mp4", true);
        awaitStatus(kept.id, StatusCodes.STATUS_SUCCESS);
        awaitStatus(removed.id, StatusCodes.STATUS_SUCCESS);

        engine.deleteDownloads(new String[]{kept.id.toString()}, false);
        engine.deleteDownloads(new String[]{removed.id.toString()}, true);

        assertNull(stored(kept.id));
        assertNull(stored(removed.id));
        assertTrue(new File(folder, "kept.mp4").exists());
        assertFalse(new File(folder, "removed.mp4").exists());
    }

    @Test
    public void anUnreachableServerEndsInAnError() throws IOException {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        DownloadItem item = add("http://127.0.0.1:" + closedPort + "/media/video11.mp4", "nowhere.mp4", false);
        awaitStatus(item.id, StatusCodes.STATUS_HTTP_DATA_ERROR);
        assertTrue(StatusCodes.isError(stored(item.id).statusCode));

        DownloadItem missing = add(mediaUrl("missing.txt"), "missing.mp4", false);
        awaitStatus(missing.id, 404);
    }

    @Test
    public void pauseKeepsThePartAndResumeEndsTheFile() throws IOException {
        DownloadItem item = add(mediaUrl("video22.mp4"), "paused.mp4", true);
        AppRun.await(() -> stored(item.id).statusCode == StatusCodes.STATUS_RUNNING && stored(item.id).downloadedBytes > 0);

        engine.pauseDownload(item.id);
        awaitStatus(item.id, StatusCodes.STATUS_PAUSED);
        File file = new File(folder, "paused.mp4");
        long part = file.length();
        assertTrue(part > 0 && part < MediaRoutes.SIZE);

        engine.resumeDownload(item.id);
        awaitStatus(item.id, StatusCodes.STATUS_SUCCESS);
        assertArrayEquals(MediaRoutes.bytesOf("/media/video22.mp4"), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aWrongChecksumEndsInAnError() {
        DownloadItem item = new DownloadItem(Uri.fromFile(folder), mediaUrl("video31.mp4"), "checked.mp4");
        item.checksum = "0123456789abcdef0123456789abcdef";
        engine.addDownload(item);
        awaitStatus(item.id, StatusCodes.STATUS_CHECKSUM_ERROR);
    }

    @Test
    public void aFinishedDownloadLeavesItsNotice() {
        DownloadItem item = add(mediaUrl("video13.mp4"), "noticed.mp4", true);
        awaitStatus(item.id, StatusCodes.STATUS_SUCCESS);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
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
        ChangeableParams params = new ChangeableParams();
        params.dirPath = Uri.fromFile(target);
        Intent intent = new Intent(app, DownloadService.class)
                .setAction(DownloadService.ACTION_CHANGE_PARAMS)
                .putExtra(DownloadService.TAG_DOWNLOAD_ID, item.id)
                .putExtra(DownloadService.TAG_PARAMS, params);
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);

        AppRun.await(() -> Uri.fromFile(target).equals(stored(item.id).dirPath));
        assertTrue(new File(target, "moved.mp4").isFile());
        assertFalse(new File(folder, "moved.mp4").exists());
        assertEquals(StatusCodes.STATUS_SUCCESS, stored(item.id).statusCode);
    }
}
