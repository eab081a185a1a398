/*
 * Drives EasyPlexMainPlayer under Robolectric with a PlaybackRequest in the "easyplex_media_key"
 * extra and, for movies, the MOVIE JSON in the "movie" extra. The @Before step starts the server,
 * stores settings built from a JSON string and marks the app as activated. A test that needs other
 * settings replaces the whole object before calling start. playing reads the URI of the current
 * ExoPlayer item, and awaitTime advances the main looper's clock for steps driven by timers, such
 * as the up next countdown and the delayed subtitle attach. The tests check the stream, the
 * dialogs, the positions the server keeps and the main screen's History tab.
 */
package com.prinerex.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Checkable;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.prinerex.AppRun;
import com.prinerex.R;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.NextEpisodeCountdownTimer;
import app.network.ApiClient;
import app.settings.Settings;
import config.AppConfig;
import playback.PlaybackRequest;

/** The player: what it plays, the server switch, subtitles, up next, resume and its checks. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /** The title as the details screens hand it on: the backend sends every link's flags. */
    private static final String MOVIE = "{\"id\":\"101\",\"title\":\"The Long Night\",\"imdb_external_id\":\"tt0000101\","
            + "\"premuim\":0,\"vote_average\":7.4,\"videos\":["
            + "{\"id\":1,\"server\":\"Server 720p\",\"link\":\"http://127.0.0.1/video/101-720.mp4\",\"lang\":\"EN\",\"embed\":0,\"supported_hosts\":0,\"hls\":0,\"drm\":0},"
            + "{\"id\":2,\"server\":\"Server 1080p\",\"link\":\"http://127.0.0.1/video/101-1080.mp4\",\"lang\":\"EN\",\"embed\":0,\"supported_hosts\":0,\"hls\":0,\"drm\":0},"
            + "{\"id\":3,\"server\":\"Hosted\",\"link\":\"http://127.0.0.1/video/101-hosted.mp4\",\"lang\":\"EN\",\"embed\":0,\"supported_hosts\":1,\"hls\":0,\"stream_type\":0,\"drm\":0}],"
            + "\"subtitles\":[]}";

    /**
     * The Robolectric application that every intent, preference and settings store below uses.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void activatedAppWithServedSettings() {
        AppRun.startServer();
        // An empty object gives Gson's default for every setting, plus the api key.
        settings("{}");
        // The state the app holds after activation (the activation check stays in force).
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("purchase_status", "verified").commit();
    }

    /**
     * Replaces all of the settings, not one key: every key missing from json takes Gson's default,
     * and apiKey is always "stub-api-key". The comment and resume calls below use that same key.
     */
    private void settings(String json) {
        Settings settings = new Gson().fromJson(json, Settings.class);
        settings.apiKey = "stub-api-key";
        // Written to the "app_settings" preferences, where the player reads them when it starts.
        new AppConfig(app.getSharedPreferences("app_settings", Context.MODE_PRIVATE)).saveSettings(settings);
    }

    /**
     * Builds a request for movie 101 on "Server 720p" with type "0". url may be null for the
     * no-stream test, and premium is passed on as the request's premium flag.
     */
    private static PlaybackRequest movie(String url, int premium) {
        return PlaybackRequest.create("101", null, "Server 720p", "0", "The Long Night", url, null, null, null, null, null,
                null, null, null, null, null, premium, 0, "tt0000101", null, 0, 0, null, null, 7.4f, null, null, 0);
    }

    /**
     * Defaults the type to "1".
     */
    private static PlaybackRequest episode(String id, String url, int position, int premium) {
        return episode("1", id, url, position, premium);
    }

    /**
     * id is passed both as text and through Integer.valueOf, so it must be numeric or a
     * NumberFormatException is thrown. position is the position the request starts from.
     */
    private static PlaybackRequest episode(String type, String id, String url, int position, int premium) {
        return PlaybackRequest.create("500", null, "Server 1", type, "S01E1 : Arrival", url, null, null, Integer.valueOf(id),
                "1", id, "501", "Arrival", "1", position, id, premium, 0, "tt0000500", null, 0, 0, null, null, 7.0f, null, null, 0);
    }

    /**
     * withTitle adds the MOVIE JSON as the "movie" extra. The controller is returned so a test can
     * later pause, stop and destroy the player.
     */
    private ActivityController<EasyPlexMainPlayer> start(PlaybackRequest request, boolean withTitle) {
        Intent intent = new Intent(app, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", request);
        if (withTitle) {
            intent.putExtra("movie", new Gson().fromJson(MOVIE, content.MediaItem.class));
        }
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
    }

    /**
     * exoPlayer is cast to SimpleExoPlayer to reach its current item. A null result means nothing
     * is loaded, which the no-stream and premium tests assert.
     */
    private static String playing(EasyPlexMainPlayer player) {
        MediaItem item = ((SimpleExoPlayer) player.exoPlayer).getCurrentMediaItem();
        return item == null ? null : String.valueOf(item.uri);
    }

    /** Runs the main looper, moving its clock on, until the condition holds. */
    private static void awaitTime(BooleanSupplier condition) {
        // The 30 s limit is wall-clock time, separate from the looper clock. Each pass moves the
        // looper 200 ms, so 5 s of looper time takes 25 passes.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
        }
    }

    @Test
    public void aMovieRequestShowsItsTitleAndPlaysItsStream() {
        EasyPlexMainPlayer player = start(movie("http://127.0.0.1/video/101-720.mp4", 0), true).get();
        AppRun.await(() -> AppRun.texts(player).contains("The Long Night"));
        assertEquals("http://127.0.0.1/video/101-720.mp4", playing(player));
        assertFalse(player.isFinishing());
    }

    @Test
    public void pickingAnotherServerSwitchesTheStream() {
        // Replaces the settings with only server selection turned on, so the servers button lists
        // the title's links.
        settings("{\"server_dialog_selection\":1}");
        EasyPlexMainPlayer player = start(movie("http://127.0.0.1/video/101-720.mp4", 0), true).get();
        ((View) player.binding.controllerContainer.findViewById(R.id.servers_button)).performClick();
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Each entry joins the server name and language with " - ".
        assertEquals("Server 1080p - EN", String.valueOf(servers.getAdapter().getItem(1)));
        // Index 1 is the 1080p link.
        servers.performItemClick(null, 1, 1);
        AppRun.await(() -> "http://127.0.0.1/video/101-1080.mp4".equals(playing(player)));
        // A hosted link goes through the link extractor; the title's subtitles are still found.
        ((View) player.binding.controllerContainer.findViewById(R.id.servers_button)).performClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // Index 2 is "Hosted", the link marked supported_hosts 1.
        again.getListView().performItemClick(null, 2, 2);
        AppRun.await(() -> "http://127.0.0.1/video/101-hosted.mp4".equals(playing(player)));
        ((View) player.binding.controllerContainer.findViewById(R.id.subtitles_button)).performClick();
        // Waits until a new dialog, the subtitle list, replaces the server list.
        AppRun.await(() -> ShadowDialog.getLatestDialog() != again);
        assertEquals("French", String.valueOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(1)));
        // Played on two servers, the movie is listed once in the main screen's History tab.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.binding.navHistory.performClick();
        AppRun.await(() -> AppRun.texts(main).contains("The Long Night"));
        // The movie was played from two links but appears in History exactly once.
        assertEquals(1, Collections.frequency(AppRun.texts(main), "The Long Night"));
    }

    @Test
    public void theSubtitleInThePreferredLanguageIsDownloadedUnzippedAndAttached() throws Exception {
        // auto_subtitles with the Opensubs provider makes the player fetch a subtitle without any
        // tap.
        settings("{\"auto_subtitles\":1,\"subtitle_provider\":\"Opensubs\"}");
        EasyPlexMainPlayer player = start(movie("http://127.0.0.1/video/101-720.mp4", 0), true).get();
        // The file is expected as 1.srt in the app's external files folder, in a subfolder named
        // by the data directory's path.
        File srt = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        awaitTime(() -> srt.exists() && ((SimpleExoPlayer) player.exoPlayer).getCurrentMediaItem().subtitleConfigurations.size() == 1);
        // "-->" is the SRT cue timing arrow, so the saved file holds unzipped subtitle text.
        assertTrue(new String(Files.readAllBytes(srt.toPath()), StandardCharsets.UTF_8).contains("-->"));
        MediaItem.SubtitleConfiguration subtitle = ((SimpleExoPlayer) player.exoPlayer).getCurrentMediaItem().subtitleConfigurations.get(0);
        assertEquals(srt.getAbsolutePath(), subtitle.uri.getPath());
        assertEquals("English", subtitle.language);
        // The stream plays on with the subtitle beside it.
        assertEquals("http://127.0.0.1/video/101-720.mp4", playing(player));
    }

    @Test
    public void atTheEndOfAnEpisodeTheUpNextCountdownStartsTheNextOne() {
        // Only the countdown setting is given, so every other setting takes its default.
        settings("{\"next_episode_timer\":5}");
        EasyPlexMainPlayer player = start(episode("5011", "http://127.0.0.1/video/5011.mp4", 0, 0), false).get();
        // The stand-in player ends: nothing is left to play.
        ((SimpleExoPlayer) player.exoPlayer).setMediaItems(Collections.emptyList(), false);
        // A timer that has been set, together with the next episode's label, shows that the
        // countdown is running.
        awaitTime(() -> player.countDownTimer != null && player.binding.upNextEpisodeText.getText().toString().equals("EP2 : The Harbour"));
        assertEquals(View.VISIBLE, player.binding.upNextLayout.getVisibility());
        // Moving the clock past the countdown makes the player load episode 5012.
        awaitTime(() -> "http://127.0.0.1/video/5012.mp4".equals(playing(player)));
        // The UI state follows the new episode as well.
        assertEquals("5012", player.getUiState().getEpisodeId());
    }

    @Test
    public void aSubtitlePickedForAMovieIsDownloadedUnzippedAndAttached() {
        EasyPlexMainPlayer player = start(movie("http://127.0.0.1/video/101-720.mp4", 0), true).get();
        ((View) player.binding.controllerContainer.findViewById(R.id.subtitles_button)).performClick();
        awaitTime(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView subtitles = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Index 1 of the subtitle list is French.
        assertEquals("French", String.valueOf(subtitles.getAdapter().getItem(1)));
        subtitles.performItemClick(null, 1, 1);
        // The toast states the delay before the subtitle is attached.
        assertEquals("The French subtitle will be ready in 5 seconds", ShadowToast.getTextOfLatestToast());
        File srt = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        // Unzipped before the pick is applied, 5 s on: the player attaches that file.
        AppRun.await(srt::exists);
        awaitTime(() -> ((SimpleExoPlayer) player.exoPlayer).getCurrentMediaItem().subtitleConfigurations.size() == 1);
        MediaItem.SubtitleConfiguration subtitle = ((SimpleExoPlayer) player.exoPlayer).getCurrentMediaItem().subtitleConfigurations.get(0);
        assertEquals(srt.getAbsolutePath(), subtitle.uri.getPath());
        assertEquals("French", subtitle.language);
        // The subtitles button shows as checked once a subtitle is attached.
        assertTrue(((Checkable) player.binding.controllerContainer.findViewById(R.id.subtitles_button)).isChecked());
    }

    @Test
    public void aSubtitlePickedForAnEpisodeIsAttachedFromItsUnzippedFile() {
        EasyPlexMainPlayer player = start(episode("5011", "http://127.0.0.1/video/5011.mp4", 0, 0), false).get();
        ((View) player.binding.controllerContainer.findViewById(R.id.subtitles_button)).performClick();
        awaitTime(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        File srt = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
        AppRun.await(srt::exists);
        awaitTime(() -> ((SimpleExoPlayer) player.exoPlayer).getCurrentMediaItem().subtitleConfigurations.size() == 1);
        assertEquals(srt.getAbsolutePath(), ((SimpleExoPlayer) player.exoPlayer).getCurrentMediaItem().subtitleConfigurations.get(0).uri.getPath());
    }

    @Test
    public void atTheEndOfAnAnimeEpisodeTheUpNextCountdownStartsTheNextOne() {
        settings("{\"next_episode_timer\":5}");
        // The same request with type "anime".
        EasyPlexMainPlayer player = start(episode("anime", "5011", "http://127.0.0.1/video/5011.mp4", 0, 0), false).get();
        ((SimpleExoPlayer) player.exoPlayer).setMediaItems(Collections.emptyList(), false);
        // Anime episodes also get a NextEpisodeCountdownTimer.
        awaitTime(() -> player.countDownTimer instanceof NextEpisodeCountdownTimer
                && player.binding.upNextEpisodeText.getText().toString().equals("EP2 : The Harbour"));
        assertEquals(View.VISIBLE, player.binding.upNextLayout.getVisibility());
        awaitTime(() -> "http://127.0.0.1/video/5012.mp4".equals(playing(player)));
    }

    @Test
    public void thePremiumCheckStopsTheNextEpisodeForAUserWithoutPremium() {
        // The episode is premium, and no user is signed in.
        settings("{\"next_episode_timer\":1}");
        EasyPlexMainPlayer player = start(episode("5011", "http://127.0.0.1/video/5011.mp4", 0, 1), false).get();
        ((SimpleExoPlayer) player.exoPlayer).setMediaItems(Collections.emptyList(), false);
        // With no timer and a dialog showing, the check has stopped the countdown.
        awaitTime(() -> player.countDownTimer == null && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Nothing is loaded, so the next episode never started.
        assertEquals(null, playing(player));
    }

    @Test
    public void aSavedPositionIsRestoredTheNextTime() {
        ActivityController<EasyPlexMainPlayer> first = start(movie("http://127.0.0.1/video/101-720.mp4", 0), true);
        // 120_000 ms is two minutes into the movie.
        first.get().exoPlayer.seekTo(120_000);
        // Leaving the player saves where the movie stands, for this device.
        first.pause().stop().destroy();
        // The position is read back from the server, which the player told when it was destroyed.
        AppRun.await(() -> savedPosition("101") == 120_000);
        EasyPlexMainPlayer again = start(movie("http://127.0.0.1/video/101-720.mp4", 0), true).get();
        // A second player for the same movie starts from the saved two minutes.
        AppRun.await(() -> again.exoPlayer.getCurrentPosition() == 120_000);
    }

    /** The position the server holds for this device's movie (-1 while it holds none). */
    private static int savedPosition(String id) {
        AtomicInteger position = new AtomicInteger(-2);
        ApiClient.getService().getMovieResume(id, "stub-api-key").g(yi.a_2.b)
                .subscribe(saved -> position.set(saved.getPosition() == null ? -1 : saved.getPosition()), error -> position.set(-1));
        AppRun.await(() -> position.get() != -2);
        return position.get();
    }

    @Test
    public void aRequestWithNoStreamShowsTheNoStreamMessage() {
        // A null link and no title make the player show a dialog, recognised by its bt_getcode
        // view, and load nothing.
        EasyPlexMainPlayer player = start(movie(null, 0), false).get();
        Dialog message = ShadowDialog.getLatestDialog();
        assertNotNull(message);
        assertTrue(message.isShowing());
        assertNotNull(message.findViewById(R.id.bt_getcode));
        assertEquals(null, playing(player));
    }

    @Test
    public void withoutActivationThePlayerCloses() {
        // Removing the activation marker that @Before stored makes the player finish as soon as it
        // starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("purchase_status").commit();
        EasyPlexMainPlayer player = start(movie("http://127.0.0.1/video/101-720.mp4", 0), false).get();
        assertTrue(player.isFinishing());
    }

    @Test
    public void theEpisodesPanelListsTheChosenSeasonsEpisodes() {
        // The request is for series 21, season "1", episode 2111.
        EasyPlexMainPlayer player = start(PlaybackRequest.create("21", null, "Server 1", "1", "S01E1 : Winter Orchard S1E1",
                "http://127.0.0.1/video/21111.mp4", null, null, 2111, "1", "2111", "211", "Winter Orchard S1E1", "1", 0, "2111",
                0, 0, "tt0000521", null, 0, 0, null, null, 7.1f, null, null, 0), false).get();
        ((View) player.binding.controllerContainer.findViewById(R.id.episodes_button)).performClick();
        assertEquals(View.VISIBLE, player.binding.episodesLayout.getVisibility());
        // The series' seasons fill the spinner; picking one lists its episodes.
        AppRun.await(() -> player.binding.seasonsSpinner.getAdapter() != null && player.binding.seasonsSpinner.getAdapter().getCount() == 2);
        // The listener is called directly for position 1, the second season.
        player.binding.seasonsSpinner.getOnItemSelectedListener().onItemSelected(player.binding.seasonsSpinner, null, 1, 1);
        // The second season lists three episodes.
        assertEquals(3, player.scopeHelper.getItemCount());
        assertEquals("Winter Orchard S2E1", player.scopeHelper.episodes.get(0).getName());
    }

    @Test
    public void aSeriesEpisodesPanelListsTheSeriesOfAGenre() {
        EasyPlexMainPlayer player = start(episode("5011", "http://127.0.0.1/video/5011.mp4", 0, 0), false).get();
        ((View) player.binding.controllerContainer.findViewById(R.id.episodes_button)).performClick();
        // Four genres fill the spinner.
        AppRun.await(() -> player.binding.genreSpinner.getAdapter() != null && player.binding.genreSpinner.getAdapter().getCount() == 4);
        // The spinner also reports its first genre by itself once laid out; the same one is picked.
        player.binding.genreSpinner.getOnItemSelectedListener().onItemSelected(player.binding.genreSpinner, null, 0, 0);
        // An item count of 1 on subtitleHelper is the sign that the genre's series have loaded.
        awaitTime(() -> player.subtitleHelper != null && player.subtitleHelper.getItemCount() == 1);
        assertEquals("Action", player.binding.selectedLabel.getText().toString());
    }

    @Test
    public void aTapOnTheOverlayOrANoticeOverThePlayerClosesIt() {
        EasyPlexMainPlayer player = start(movie("http://127.0.0.1/video/101-720.mp4", 0), true).get();
        // Each panel is first made visible, so the tap has something to hide.
        for (View panel : new View[]{player.binding.overlayLayout, player.binding.noticeLayout, player.binding.messageLayout}) {
            panel.setVisibility(View.VISIBLE);
            panel.performClick();
            assertEquals(View.GONE, panel.getVisibility());
        }
    }

    @Test
    public void aNonMemberWatchesTheNetworksInterstitialBeforeAnEpisodeOfThePanel() {
        // Ads unlock play through AdMob's interstitial, and server selection is on, so the server
        // list comes up after the ad.
        settings("{\"watch_ads_to_unlock\":1,\"ad_network\":\"Admob\",\"admob_interstitial_unit_id\":\"stub-unit\","
                + "\"server_dialog_selection\":1}");
        EasyPlexMainPlayer player = start(PlaybackRequest.create("21", null, "Server 1", "1", "S01E1 : Winter Orchard S1E1",
                "http://127.0.0.1/video/21111.mp4", null, null, 2111, "1", "2111", "211", "Winter Orchard S1E1", "1", 0, "2111",
                0, 0, "tt0000521", null, 0, 0, null, null, 7.1f, null, null, 0), false).get();
        ((View) player.binding.controllerContainer.findViewById(R.id.episodes_button)).performClick();
        AppRun.await(() -> player.binding.seasonsSpinner.getAdapter() != null && player.binding.seasonsSpinner.getAdapter().getCount() == 2);
        player.binding.seasonsSpinner.getOnItemSelectedListener().onItemSelected(player.binding.seasonsSpinner, null, 1, 1);
        // A row is created and bound straight from scopeHelper so its click can be fired.
        app.ads.callbacks.EpisodeAdapter.EpisodeViewHolder row =
                player.scopeHelper.createViewHolder(new android.widget.FrameLayout(player), 0);
        player.scopeHelper.bindViewHolder(row, 0);

        row.binding.episodeLayout.performClick();
        // Chooses to watch the ad in order to play.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();

        // The ad closed: the episode goes on to its servers.
        awaitTime(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The server list has one entry for each video of the first episode.
        assertEquals(player.scopeHelper.episodes.get(0).getVideos().size(),
                ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
    }
}
