/*
 * Checks the controller that backs the add-download dialog. Each test fills an InitParams with a
 * link, a file name and a target folder, passes it to init, then calls startDownload. A finished
 * download is found by polling the engine's storage for an entry with the expected name and a
 * finished status, while AppRun.await keeps the main looper running.
 */
package app.ui.listeners2;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.net.Uri;

import com.prinerex.AppRun;
import com.prinerex.ui.downloadmanager.core.exception.NormalizeUrlException;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import downloads.InitParams;
import stubserver.MediaRoutes;
import stubserver.StubServer;
import utils.StatusCodes;

/** The add-download dialog's model adding a download: a name already taken, a link refused. */
@RunWith(RobolectricTestRunner.class)
public class DownloadControllerTest {

    private DownloadController controller;
    private File folder;

    @Before
    public void setUp() {
        // The StubServer must be running before the controller is built, so that media links have
        // an answer.
        AppRun.startServer();
        Application app = RuntimeEnvironment.getApplication();
        controller = new DownloadController(app);
        // The target folder is movies under the app's files directory; it is not created here,
        // which is why the first test calls mkdirs itself.
        folder = new File(app.getFilesDir(), "movies");
    }

    private void open(String url, String fileName) {
        InitParams params = new InitParams();
        params.url = url;
        params.fileName = fileName;
        params.dirPath = Uri.fromFile(folder);
        // Retry is off and dirPath is a file Uri of the folder, so the file lands directly on disk
        // where the test can read it.
        params.retry = false;
        controller.init(params);
    }

    private static String mediaUrl(String name) {
        // Takes the server's base URL from the system property and swaps its /api/ segment for the
        // media route path, then appends the file name; a base ending in /api/ and the name
        // video12.mp4 give the media path followed by video12.mp4.
        return System.getProperty(StubServer.BASE_URL_SETTING).replace("/api/", MediaRoutes.PATH) + name;
    }

    private void awaitFinished(String fileName) {
        // Waits until some stored download has this exact file name and a status that StatusCodes
        // counts as finished; AppRun.await fails the test after 30 seconds otherwise.
        AppRun.await(() -> controller.engine.storage.getAllInfo().stream()
                .anyMatch(item -> item.fileName.equals(fileName) && StatusCodes.isFinished(item.statusCode)));
    }

    @Test
    public void aFileNameTakenInTheFolderGetsAFreeOneBesideIt() throws Exception {
        // video11.mp4 exists before the download, so the controller must store the new file as
        // video11 (1).mp4 and leave the three bytes of the existing file untouched.
        File taken = new File(folder, "video11.mp4");
        folder.mkdirs();
        Files.write(taken.toPath(), new byte[]{1, 2, 3});
        open(mediaUrl("video12.mp4"), "video11.mp4");
        controller.startDownload();
        awaitFinished("video11 (1).mp4");
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(taken.toPath()));
    }

    @Test(expected = NormalizeUrlException.class)
    public void aLinkThatIsNoWebAddressIsRefused() throws Exception {
        // An ftp link is not a web address; the expected attribute covers the whole method, so
        // NormalizeUrlException thrown by either init or startDownload passes the test.
        open("ftp://127.0.0.1/video.mp4", "video.mp4");
        controller.startDownload();
    }
}
