/*
 * Robolectric tests that drive the download engine and the screens around it. setUp starts the
 * server, fetches the app settings from it and saves them in the app's AppConfig, marks the
 * purchase verified in the default preferences, and takes the DownloadRepository singleton with
 * the folder it saves into. Tests add downloads through the add-download dialog or straight into
 * the engine, wait until the engine's storage reports a status code, then check the rows on the
 * downloads tab of a BaseActivity and the files in the folder. Row, menu and dialog views are
 * reached through their ids, and popup menus through Robolectric's shadows.
 */
package com.prinerex.ui.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.prinerex.AppRun;
import com.prinerex.EasyPlexApp;
import com.prinerex.R;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;

import javax.inject.Inject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.download.DownloadRepository;
import app.network.ApiClient;
import app.settings.Settings;
import app.ui.listeners2.AddDownloadFragment;
import content.MediaItem;
import downloads.DownloadItem;
import downloads.InitParams;
import stubserver.MediaRoutes;
import stubserver.StubServer;
import utils.StatusCodes;

/**
 * The downloads as the user runs them: adding one from a movie in the add-download dialog, seeing
 * it progress and finish in the download list, pausing and resuming it, deleting it with or
 * without its file, and a link that can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsScreenTest {
    /**
     * A holder whose fields are filled by the application's injector, so setUp writes the same
     * settings store and preferences the screens read.
     */
    static final class App {
        @Inject
        config.AppConfig settingsManager;
        @Inject
        SharedPreferences preferences;
    }

    private App injected;
    private DownloadRepository engine;
    private File folder;

    @Before
    public void setUp() {
        AppRun.startServer();
        injected = new App();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(injected);
        // The list is written by the subscription's callback and polled by the await below; a
        // copy-on-write list lets both touch it without locking.
        List<Settings> settings = new java.util.concurrent.CopyOnWriteArrayList<>();
        ApiClient.getService().getSettings(app.core.AppConfig.appId).g(yi.a_2.b)
                .subscribe((functions.ValueConsumer<Settings>) settings::add);
        AppRun.await(() -> !settings.isEmpty());
        // Saves the server's first settings object so screens that read AppConfig see the server's
        // configuration.
        injected.settingsManager.saveSettings(settings.get(0));
        // commit writes synchronously, so the value is stored before any screen opens and reads
        // this key.
        injected.preferences.edit().putString("purchase_status", "verified").commit();
        engine = DownloadRepository.getInstance(RuntimeEnvironment.getApplication());
        // The engine's save location is a URI string; its path is the folder whose files the tests
        // check.
        folder = new File(Uri.parse(engine.preferences.saveDownloadsIn()).getPath());
    }

    /**
     * Replaces every "/api/" in the configured base URL with the media path and appends the file
     * name, so media links point at the same server as the API.
     */
    private static String mediaUrl(String name) {
        return System.getProperty(StubServer.BASE_URL_SETTING).replace("/api/", MediaRoutes.PATH) + name;
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The main screen showing the download list on the page (0 queued, 1 finished). */
    private static BaseActivity downloadList(int page) {
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        base.binding.navDownloads.performClick();
        AppRun.await(() -> base.findViewById(R.id.download_list_viewpager) != null);
        ((ViewPager2) base.findViewById(R.id.download_list_viewpager)).setCurrentItem(page, false);
        AppRun.await(() -> true);
        return base;
    }

    private DownloadItem add(String url, String fileName) {
        DownloadItem item = new DownloadItem(Uri.fromFile(folder), url, fileName);
        item.retry = false;
        engine.addDownload(item);
        return item;
    }

    /**
     * getInfoById is checked for null first because the engine may not have stored the record yet
     * right after addDownload.
     */
    private void awaitStatus(DownloadItem item, int status) {
        AppRun.await(() -> engine.storage.getInfoById(item.id) != null
                && engine.storage.getInfoById(item.id).statusCode == status);
    }

    @Test
    public void aDownloadAddedFromAMovieFinishesInTheListWithItsSize() {
        // The movie's id "1" is the key under which the test later reads the downloaded item's
        // link from the database.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra("movie", new MediaItem("1", "1", null, "Harbor Lights"));
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // Non-empty overview text shows the details have loaded, so the download button acts on a
        // complete movie.
        AppRun.await(() -> movie.binding.overviewText.getText().length() > 0);
        movie.findViewById(R.id.movie_download).performClick();
        dialog().findViewById(R.id.withApp).performClick();

        AddDownloadFragment add = (AddDownloadFragment) movie.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        // Formatted with the same Formatter call the screen uses, so the comparison holds in any
        // locale.
        String size = Formatter.formatFileSize(movie, MediaRoutes.SIZE);
        // The dialog fetches the link's details as it opens: the file is named after the movie.
        AppRun.await(() -> add.binding != null && add.binding.size.getText().toString().equals(size));
        assertEquals("Harbor Lights.mp4", add.binding.name.getText().toString());
        add.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The download finished, so it appears on page 1.
        BaseActivity list = downloadList(1);
        AppRun.await(() -> AppRun.texts(list).containsAll(List.of("Harbor Lights.mp4", "Finished", size)));
        File file = new File(folder, "Harbor Lights.mp4");
        // The file must be the exact size the server sends.
        assertEquals(MediaRoutes.SIZE, file.length());
        // The movie's downloaded title now plays from the file.
        assertEquals(Uri.fromFile(file).toString(),
                ((EasyPlexApp) RuntimeEnvironment.getApplication()).getDatabase().itemDao().get("1").link);
    }

    @Test
    public void aDeletedDownloadLeavesTheListAndTakesItsFileWhenAsked() {
        // Both finish before the list opens, so both rows are on the finished page with kept.mp4
        // first.
        DownloadItem kept = add(mediaUrl("video12.mp4"), "kept.mp4");
        DownloadItem removed = add(mediaUrl("video21.mp4"), "removed.mp4");
        awaitStatus(kept, StatusCodes.STATUS_SUCCESS);
        awaitStatus(removed, StatusCodes.STATUS_SUCCESS);
        BaseActivity list = downloadList(1);
        AppRun.await(() -> AppRun.texts(list).containsAll(List.of("kept.mp4", "removed.mp4")));

        // Deleting row 0 removes kept.mp4, leaving removed.mp4 at row 0 for the second delete.
        delete(list, 0, false);
        AppRun.await(() -> !AppRun.texts(list).contains("kept.mp4"));
        assertTrue(new File(folder, "kept.mp4").exists());

        delete(list, 0, true);
        AppRun.await(() -> !AppRun.texts(list).contains("removed.mp4"));
        assertFalse(new File(folder, "removed.mp4").exists());
    }

    /** Deletes the row at position of the list's page through its menu and the delete dialog. */
    private static void delete(BaseActivity list, int position, boolean withFile) {
        androidx.recyclerview.widget.RecyclerView rows = visibleList(list);
        rows.getChildAt(position).findViewById(R.id.download_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_download_delete));
        // The wait requires a shown dialog holding the checkbox, because getLatestDialog may still
        // return an earlier dialog.
        AppRun.await(() -> dialog() != null && dialog().findViewById(R.id.delete_with_file) != null && dialog().isShowing());
        ((CheckBox) dialog().findViewById(R.id.delete_with_file)).setChecked(withFile);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The list of the page on screen, once it shows rows. */
    private static androidx.recyclerview.widget.RecyclerView visibleList(BaseActivity list) {
        androidx.recyclerview.widget.RecyclerView[] found = new androidx.recyclerview.widget.RecyclerView[1];
        AppRun.await(() -> (found[0] = shownList(list.getWindow().getDecorView())) != null);
        return found[0];
    }

    /**
     * Depth-first: the id is checked before the cast, the first match wins, and null means no such
     * list yet.
     */
    private static androidx.recyclerview.widget.RecyclerView shownList(android.view.View view) {
        if (view.getId() == R.id.download_list && view.isShown()
                && ((androidx.recyclerview.widget.RecyclerView) view).getChildCount() > 0) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = shownList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pauseKeepsAPausedDownloadInTheQueueAndResumeFinishesIt() {
        DownloadItem item = add(mediaUrl("video22.mp4"), "long.mp4");
        BaseActivity list = downloadList(0);
        AppRun.await(() -> AppRun.texts(list).contains("long.mp4"));
        // Opened again after Home, the tab shows its pages anew.
        list.binding.navHome.performClick();
        list.binding.navDownloads.performClick();
        AppRun.await(() -> AppRun.texts(list).contains("long.mp4"));
        // Waits for received bytes so the pause lands in the middle of the transfer.
        AppRun.await(() -> engine.storage.getInfoById(item.id).downloadedBytes > 0);
        visibleList(list).getChildAt(0).findViewById(R.id.download_pause_resume).performClick();
        AppRun.await(() -> AppRun.texts(list).contains("Paused"));
        // A partial file between zero and the full size shows the pause kept what was received.
        long part = new File(folder, "long.mp4").length();
        assertTrue(part > 0 && part < MediaRoutes.SIZE);

        // The same button resumes; the full size afterwards shows the transfer finished.
        visibleList(list).getChildAt(0).findViewById(R.id.download_pause_resume).performClick();
        awaitStatus(item, StatusCodes.STATUS_SUCCESS);
        assertEquals(MediaRoutes.SIZE, new File(folder, "long.mp4").length());
    }

    @Test
    public void theMenusPauseAllAndResumeAllReachTheQueue() {
        DownloadItem item = add(mediaUrl("video22.mp4"), "all.mp4");
        BaseActivity list = downloadList(0);
        AppRun.await(() -> engine.storage.getInfoById(item.id).downloadedBytes > 0);
        // The menu items are passed straight to onOptionsItemSelected rather than clicked in the
        // toolbar.
        android.view.Menu menu = ((android.widget.Toolbar) list.findViewById(R.id.toolbar)).getMenu();
        list.onOptionsItemSelected(menu.findItem(R.id.pause_all_menu));
        awaitStatus(item, StatusCodes.STATUS_PAUSED);
        list.onOptionsItemSelected(menu.findItem(R.id.resume_all_menu));
        awaitStatus(item, StatusCodes.STATUS_SUCCESS);
    }

    @Test
    public void anUnreachableLinkIsToldInTheDialogAndEndsInAnErrorInTheList() throws IOException {
        // Port 0 binds a free port, and the socket closes at the end of the try, so nothing should
        // be listening on that port afterwards and the connection fails.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        InitParams params = new InitParams();
        params.url = mediaUrl("video11.mp4");
        params.fileName = "nowhere.mp4";
        params.retry = false;
        // Opened directly with parameters, without a movie; retry is off so the failed link ends
        // in an error status.
        AddDownloadFragment add = AddDownloadFragment.newInstance(params);
        add.show(host.getSupportFragmentManager(), "add_download_dialog");
        String size = Formatter.formatFileSize(host, MediaRoutes.SIZE);
        // Waits for the valid link's size first, so the check below shows it was replaced and not
        // kept.
        AppRun.await(() -> add.binding != null && add.binding.size.getText().toString().equals(size));
        // Another link that can't be fetched: the size of the one before is not kept.
        add.binding.link.setText("http://127.0.0.1:" + closedPort + "/media/video11.mp4");
        add.binding.fetchButton.performClick();
        // The expected message is built from the same format and network-disconnected string the
        // dialog uses.
        String noNetwork = host.getString(R.string.fetch_error_default_fmt, host.getString(R.string.fetch_error_network_disconnected));
        AppRun.await(() -> texts(add.dialog.getWindow().getDecorView()).contains(noNetwork));
        assertEquals(host.getString(R.string.not_available), add.binding.size.getText().toString());

        // The dialog still adds the download; the list must then show it with a text starting
        // "Error: ".
        add.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BaseActivity list = downloadList(1);
        AppRun.await(() -> AppRun.texts(list).contains("nowhere.mp4"));
        AppRun.await(() -> AppRun.texts(list).stream().anyMatch(text -> text.startsWith("Error: ")));
    }

    /**
     * Depth-first collection of every non-empty TextView text under the view, used here on the
     * dialog's own window.
     */
    private static List<String> texts(android.view.View view) {
        List<String> texts = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
