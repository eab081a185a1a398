/*
 * Drives the series details and episode details activities against the stub server's series 23. It
 * checks playback, premium gating, rewarded unlocking, downloads, reports, the play menu and
 * comments. app() starts the server, saves a base settings JSON with the given fields laid over
 * it, and marks the purchase status as activated. open() then starts SerieDetailsActivity for a
 * series id and waits until its episode adapter has items. Episode rows are reached through row().
 * Each path that ends in playback is checked through playerRequest, which takes the intent the
 * activity started and reads its PlaybackRequest extra.
 */
package com.prinerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.models.UserAccount;
import app.network.ApiClient;
import app.settings.Settings;
import config.AppConfig;
import content.MediaItem;
import episodes.Episode2;
import managers.AuthManager;
import playback.PlaybackRequest;
import stubserver.MovieRoutes;

/**
 * The series screen and the episode screen, run against the server stand-in's series 23 (Harbor
 * Lights: season 1 has a one-stream episode and a premium one, season 2 a two-stream episode).
 */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsScreenTest {
    /**
     * The base settings every test starts from. A test changes single keys by passing them to
     * app(), for example turning on the server dialog or turning off downloads.
     */
    private static final String SETTINGS = "{\"api_key\":\"stub-api-key\",\"enable_download\":1,"
            + "\"download_access_type\":\"Free\",\"download_mode\":1,\"server_dialog_selection\":0,"
            + "\"show_player_chooser\":0,\"streaming_mode\":0,\"watch_ads_to_unlock\":0,\"resume_offline\":1,"
            + "\"enable_comments\":1,\"ad_network\":\"Admob\"}";

    static final class Stores {
        @Inject
        AppConfig settings;
        @Inject
        SharedPreferences preferences;
        @Inject
        AuthManager authManager;
    }

    /** The app as activation leaves it, with the served settings changed by extra. */
    private static Stores app(String extra) {
        AppRun.startServer();
        Stores stores = new Stores();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(stores);
        JsonObject settings = new Gson().fromJson(SETTINGS, JsonObject.class);
        // JsonObject.add replaces a key that is already present, so "{}" keeps the base, while
        // "{\"enable_download\":0}" changes that one key and nothing else.
        new Gson().fromJson(extra, JsonObject.class).entrySet().forEach(e -> settings.add(e.getKey(), e.getValue()));
        stores.settings.saveSettings(new Gson().fromJson(settings, Settings.class));
        // commit() writes synchronously, so an activity built afterwards reads the activated
        // status.
        stores.preferences.edit().putString("purchase_status", "activated").commit();
        return stores;
    }

    private static SerieDetailsActivity open(String serieId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        // The item carries only the id, twice, and two empty strings. The title, seasons and
        // episodes shown come from the server loads that the wait below covers.
        intent.putExtra("movie", new MediaItem(serieId, serieId, "", ""));
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        // The null check comes first because the adapter is set after the activity is created. A
        // count above zero means the first season's episodes have arrived.
        AppRun.await(() -> activity.episodesAdapter != null && activity.episodesAdapter.getItemCount() > 0);
        return activity;
    }

    /** A view of the row of the episode at position, bound by the list. */
    private static View row(SerieDetailsActivity activity, int position, int viewId) {
        RecyclerView list = activity.binding.recyclerViewEpisodes;
        // The child index equals the adapter position only while every row is laid out without
        // scrolling. The wait makes sure that many children exist.
        AppRun.await(() -> list.getChildCount() > position);
        return list.getChildAt(position).findViewById(viewId);
    }

    /** The request of the player screen the activity started. */
    private static PlaybackRequest playerRequest(SerieDetailsActivity activity) {
        // getNextStartedActivity removes the intent it returns. A null result means nothing was
        // started, and the assertNotNull fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(EasyPlexMainPlayer.class.getName(), intent.getComponent().getClassName());
        // Every playback checked here belongs to series 23, so the id is fixed.
        assertEquals("23", ((MediaItem) intent.getParcelableExtra("movie")).getId());
        return intent.getParcelableExtra("easyplex_media_key");
    }

    @Test
    public void theScreenShowsTheSeriesItsSeasonsAndTheFirstSeasonsEpisodes() {
        app("{}");
        SerieDetailsActivity activity = open("23");
        List<String> texts = AppRun.texts(activity);
        assertTrue(texts.contains("Harbor Lights"));
        // Series 23 has two seasons, so the spinner holds two entries.
        assertEquals(2, activity.binding.seasonsSpinner.getAdapter().getCount());
        // Rows read as number, " - ", episode name. The test waits for the second row, since rows
        // can be bound one at a time.
        AppRun.await(() -> AppRun.texts(activity).contains("2 - Harbor Lights S1E2"));
        assertTrue(AppRun.texts(activity).contains("1 - Harbor Lights S1E1"));
    }

    @Test
    public void pickingTheSecondSeasonListsItsEpisodes() {
        app("{}");
        SerieDetailsActivity activity = open("23");
        activity.binding.seasonsSpinner.setSelection(1);
        AppRun.await(() -> AppRun.texts(activity).contains("1 - Harbor Lights S2E1"));
        // After the spinner change, seasonId is "232" and the second season lists a single
        // episode.
        assertEquals("232", activity.seasonId);
        assertEquals(1, activity.episodesAdapter.getItemCount());
    }

    @Test
    public void anEpisodeWithOneStreamPlaysItInThePlayer() {
        app("{}");
        SerieDetailsActivity activity = open("23");
        row(activity, 0, R.id.episode_stream).performClick();
        PlaybackRequest request = playerRequest(activity);
        // endsWith checks only the file part of the link, so the server's host and port do not
        // matter.
        assertTrue(request.videoUrl.endsWith("media/video23111.mp4"));
        assertEquals("S01E1 : Harbor Lights S1E1", request.mediaName);
    }

    @Test
    public void anEpisodeWithoutAVoteAveragePlaysInThePlayer() {
        app("{}");
        SerieDetailsActivity activity = open("23");
        // The vote average is cleared in the adapter's data before the click, and the player must
        // still start with the same link.
        activity.episodesAdapter.episodes.get(0).setVoteAverage(null);
        row(activity, 0, R.id.episode_stream).performClick();
        assertTrue(playerRequest(activity).videoUrl.endsWith("media/video23111.mp4"));
    }

    @Test
    public void withTheServerDialogBothStreamsAreOfferedAndTheChosenOnePlays() {
        // With server_dialog_selection at 1, a list of the episode's streams is shown before
        // playing. This happens in the second season, whose episode has two streams.
        app("{\"server_dialog_selection\":1}");
        SerieDetailsActivity activity = open("23");
        activity.binding.seasonsSpinner.setSelection(1);
        AppRun.await(() -> "232".equals(activity.seasonId) && activity.episodesAdapter.getItemCount() == 1);
        row(activity, 0, R.id.episode_stream).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView servers = dialog.getListView();
        assertEquals(2, servers.getAdapter().getCount());
        // Item 1 is the second stream's label. Clicking it must make that stream's link, not the
        // first, reach the player.
        assertEquals("Server 2 - English", servers.getAdapter().getItem(1).toString());
        shadowOf(servers).performItemClick(1);
        assertTrue(playerRequest(activity).videoUrl.endsWith("media/video23212.mp4"));
    }

    @Test
    public void aPremiumEpisodeAsksAUserWhoIsNotPremiumToSubscribe() {
        app("{}");
        SerieDetailsActivity activity = open("23");
        // Row 1 is the premium episode of season 1. A user who is not premium gets the dialog with
        // the watch-ads view.
        row(activity, 1, R.id.episode_stream).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.view_watch_ads_to_play));
        // Nothing was started, so the player stays closed until the user acts on the dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPremiumUserPlaysAPremiumEpisode() {
        Stores stores = app("{}");
        // A premium user is saved before the activity opens, so the same premium row plays
        // directly.
        UserAccount user = new Gson().fromJson("{\"id\":7,\"premuim\":1}", UserAccount.class);
        stores.authManager.saveUser(user);
        SerieDetailsActivity activity = open("23");
        row(activity, 1, R.id.episode_stream).performClick();
        assertTrue(playerRequest(activity).videoUrl.endsWith("media/video23121.mp4"));
    }

    @Test
    public void watchingTheRewardedAdUnlocksAFreeEpisode() {
        // With watch_ads_to_unlock at 1, even the free row 0 shows the ad dialog before it plays.
        app("{\"watch_ads_to_unlock\":1}");
        SerieDetailsActivity activity = open("23");
        row(activity, 0, R.id.episode_stream).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.view_watch_ads_to_play).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so playerRequest can still take
        // it after the wait.
        AppRun.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(playerRequest(activity).videoUrl.endsWith("media/video23111.mp4"));
    }

    @Test
    public void downloadsTurnedOffShowTheNoDownloadMessage() {
        app("{\"enable_download\":0}");
        SerieDetailsActivity activity = open("23");
        row(activity, 0, R.id.download_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.download_disabled),
                ((android.widget.TextView) dialog.findViewById(R.id.download_message)).getText().toString());
    }

    @Test
    public void aDownloadWithAdmHandsTheChosenLinkToAdm() {
        app("{}");
        SerieDetailsActivity activity = open("23");
        row(activity, 0, R.id.download_button).performClick();
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first quality is picked. The options dialog that follows then becomes the latest
        // dialog read below.
        shadowOf(qualities.getListView()).performItemClick(0);
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.withAdm).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The download is handed to an intent addressed to a fixed package, with the episode's
        // link as its data.
        assertEquals("com.dv.adm", intent.getPackage());
        assertTrue(intent.getData().toString().endsWith("media/video23111.mp4"));
    }

    @Test
    public void aReportOfAnEpisodeReachesTheServer() {
        app("{}");
        SerieDetailsActivity activity = open("23");
        // Reports pile up on the server across tests, so the count is taken first and the new
        // report is read at that index.
        int before = MovieRoutes.reports().size();
        row(activity, 0, R.id.episode_card).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu item is fired through the popup's click listener, since no popup view is
        // clicked here.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.report_menu));
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("No sound");
        report.findViewById(R.id.view_report).performClick();
        AppRun.await(() -> MovieRoutes.reports().size() == before + 1);
        JsonObject sent = MovieRoutes.reports().get(before);
        // The report title joins the series name, the episode label and the episode name with " :
        // ".
        assertEquals("Harbor Lights : S01E1 : Harbor Lights S1E1", sent.get("title").getAsString());
        assertEquals("No sound", sent.get("message").getAsString());
        AppRun.await(() -> !report.isShowing());
    }

    @Test
    public void thePlayMenuOfAnEpisodeWithoutARatingShowsItsDialogWithAnEmptyBar() {
        app("{}");
        SerieDetailsActivity activity = open("23");
        // An empty vote average must still open the play dialog, and its rating bar must read
        // exactly 0.
        activity.episodesAdapter.episodes.get(0).setVoteAverage("");
        row(activity, 0, R.id.episode_card).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.play_menu));
        Dialog play = ShadowDialog.getLatestDialog();
        AppRun.await(() -> play.isShowing() && AppRun.texts(play.getWindow().getDecorView()).contains("Harbor Lights S1E1"));
        assertEquals(0f, ((RatingBar) play.findViewById(R.id.rating_bar)).getRating(), 0f);
    }

    @Test
    public void commentsOnTheSeriesAndAnEpisodeAreListedUnderTheirAuthorWhoMayDeleteThem() {
        app("{}");
        // The author name given here is the one that authored() later expects next to a posted
        // episode comment.
        AppRun.member("Eve Episode");
        SerieDetailsActivity activity = open("23");
        activity.binding.commentsButton.performClick();
        Dialog serieComments = ShadowDialog.getLatestDialog();
        // The test waits for "0 comments" so that posting starts only after the empty list has
        // loaded.
        AppRun.await(() -> AppRun.texts(serieComments.getWindow().getDecorView()).contains("0 comments"));
        AppRun.post(serieComments, "Salt air", "Foghorn", "Low tide");
        // Deletion is checked against the service call that lists the comments of series 23 with
        // the same key the settings hold.
        AppRun.delete(serieComments, ApiClient.getService().getSeriesDetailComments(23, "stub-api-key"),
                "Low tide", "Salt air", "Foghorn");

        row(activity, 0, R.id.episode_card).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.episode_comments));
        Dialog comments = ShadowDialog.getLatestDialog();
        AppRun.await(() -> AppRun.texts(comments.getWindow().getDecorView()).contains("0 comments"));
        AppRun.post(comments, "Great opener", "Slow middle", "Big finish");
        AppRun.authored(comments, "Great opener", "Eve Episode");
        // Episode comments are listed by the episode id 2311, the id of the first row's episode.
        AppRun.delete(comments, ApiClient.getService().getEpisodeComments(2311, "stub-api-key"),
                "Great opener", "Slow middle", "Big finish");
    }

    @Test
    public void theEpisodeScreenShowsItsEpisodeAndPlaysIt() {
        app("{}");
        // The episode is built from JSON with only the fields the screen shows and plays. Its link
        // is absolute, so the player request is compared for equality rather than by suffix.
        Episode2 episode = new Gson().fromJson("{\"id\":2311,\"episode_id\":2311,\"serie_name\":\"Harbor Lights\","
                + "\"season_number\":1,\"episode_number\":1,\"episode_name\":\"Harbor Lights S1E1\",\"premuim\":0,"
                + "\"link\":\"http://127.0.0.1/media/video23111.mp4\",\"embed\":\"0\",\"supported_hosts\":0}", Episode2.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EpisodeDetailsActivity.class);
        intent.putExtra("movie", episode);
        EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class, intent).setup().get();
        List<String> texts = AppRun.texts(activity);
        assertTrue(texts.contains("Harbor Lights"));
        // This screen labels the episode "S1E1" before the name, while the series screen's player
        // name uses "S01E1".
        assertTrue(texts.contains("S1E1 : Harbor Lights S1E1"));
        activity.findViewById(R.id.play_episode_button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/media/video23111.mp4",
                ((PlaybackRequest) started.getParcelableExtra("easyplex_media_key")).videoUrl);
    }
}
