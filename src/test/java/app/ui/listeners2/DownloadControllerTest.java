package app.ui.listeners2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.prinerex.AppRun;
import com.prinerex.ui.downloadmanager.core.exception.NormalizeUrlException;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import downloads.DownloadItem;
import downloads.InitParams;
import stubserver.MediaRoutes;
import stubserver.StubServer;
import utils.StatusCodes;

/** The add-download dialog's model: fetching a link's details and adding the download. */
@RunWith(RobolectricTestRunner.class)
public class DownloadControllerTest {

    private DownloadController controller;
    private File folder;

    @Before
    public void setUp() {
        AppRun.startServer();
        Application app = RuntimeEnvironment.getApplication();
        controller = new DownloadController(app);
        folder = new File(app.getFilesDir(), "movies");
    }

    private void open(String url, String fileName) {
        InitParams params = new InitParams();
        params.url = url;
        params.fileName = fileName;
        params.type = "0";
        params.mediaId = "1";
        params.mediaName = "Harbor Lights";
        params.dirPath = Uri.fromFile(folder);
        params.retry = false;
        controller.init(params);
    }

    private static String mediaUrl(String name) {
        return System.getProperty(StubServer.BASE_URL_SETTING).replace("/api/", MediaRoutes.PATH) + name;
    }

    private DownloadController.UiState fetched() {
        controller.startFetch();
        AppRun.await(() -> controller.resultLiveData.getValue().status == DownloadController.UiState.Status.FETCHED
                || controller.resultLiveData.getValue().status == DownloadController.UiState.Status.ERROR);
        return controller.resultLiveData.getValue();
    }

    private DownloadItem awaitFinished(String fileName) {
        DownloadItem[] found = new DownloadItem[1];
        AppRun.await(() -> {
            List<DownloadItem> all = controller.engine.storage.getAllInfo();
            for (DownloadItem item : all) {
                if (item.fileName.equals(fileName) && StatusCodes.isFinished(item.statusCode)) {
                    found[0] = item;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void aFetchedLinkIsAddedAndItsFileFetchedIntoTheFolder() throws Exception {
        open(mediaUrl("video11.mp4"), null);
        assertEquals(DownloadController.UiState.Status.FETCHED, fetched().status);
        // The fetch names the file after the link and learns its size and that it can resume.
        assertEquals("video11.mp4", controller.params.fileName);
        assertEquals(MediaRoutes.SIZE, controller.params.totalBytes);
        assertTrue(controller.params.partialSupport);

        controller.startDownload();
        DownloadItem item = awaitFinished("video11.mp4");
        assertEquals(StatusCodes.STATUS_SUCCESS, item.statusCode);
        assertEquals("1", item.mediaId);
        assertArrayEquals(MediaRoutes.bytesOf("/media/video11.mp4"),
                Files.readAllBytes(new File(folder, "video11.mp4").toPath()));

        // The same name again gets a free one beside it; the first file stays.
        open(mediaUrl("video12.mp4"), "video11.mp4");
        controller.startDownload();
        awaitFinished("video11 (1).mp4");
        assertArrayEquals(MediaRoutes.bytesOf("/media/video11.mp4"),
                Files.readAllBytes(new File(folder, "video11.mp4").toPath()));
    }

    @Test
    public void anUnreachableLinkEndsInTheFetchError() throws IOException {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        open("http://127.0.0.1:" + closedPort + "/media/video11.mp4", "nowhere.mp4");
        DownloadController.UiState state = fetched();
        assertEquals(DownloadController.UiState.Status.ERROR, state.status);
        assertTrue(state.error instanceof ConnectException);
    }

    @Test(expected = NormalizeUrlException.class)
    public void aLinkThatIsNoWebAddressIsRefused() throws Exception {
        open("ftp://127.0.0.1/video.mp4", "video.mp4");
        controller.startDownload();
    }
}
