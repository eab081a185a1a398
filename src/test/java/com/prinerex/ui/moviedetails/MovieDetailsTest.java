/*
 * Drives the movie details activity under Robolectric against a local server that AppRun starts,
 * and checks what the screen shows and what each button starts, sends or stores. setUp starts that
 * server, injects the app-wide objects into a holder, saves the server's settings and marks the
 * purchase as verified, so every test starts from the same settings. Each test then changes single
 * settings with setting, signs a user in with signIn, opens the screen with open and presses
 * buttons with click. Results are read from started intents, the latest dialog, toasts, the local
 * database and the requests the server recorded.
 */
package com.prinerex.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinerex.AppRun;
import com.prinerex.EasyPlexApp;
import com.prinerex.R;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.models.AuthToken;
import app.models.UserAccount;
import app.network.ApiClient;
import app.settings.Settings;
import content.MediaItem;
import managers.AuthManager;
import managers.TokenManager;
import playback.PlaybackRequest;
import stubserver.MovieRoutes;
import viewmodel.ItemRepository;

/**
 * The movie details screen against the server stand-in: what it shows, playing with a chosen
 * server, My List on the server and on the device, rating, reporting, comments and the download
 * gate, each through the screen's own buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {
    /** The app-wide objects, as the application injects them. */
    static final class App {
        @Inject
        config.AppConfig settingsManager;
        @Inject
        AuthManager authManager;
        @Inject
        TokenManager tokenManager;
        @Inject
        SharedPreferences preferences;
        @Inject
        ItemRepository repository;
    }

    /**
     * setUp fills this again before each test; helpers and tests reach settings, accounts,
     * preferences and the repository through it.
     */
    private App injected;

    @Before
    public void setUp() {
        AppRun.startServer();
        injected = new App();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(injected);
        // The settings must be saved before any setting() call, because setting() patches the
        // saved object. This line also runs after injection, since settingsManager is unset until
        // then.
        injected.settingsManager.saveSettings(AppRun.answer(ApiClient.getService().getSettings(app.core.AppConfig.appId)));
        // The main screen stores the activation state; the details screen closes the app without it.
        injected.preferences.edit().putString("purchase_status", "verified").commit();
    }

    /**
     * Changes one setting without a setter for each field. The saved Settings becomes a JSON tree,
     * add replaces the named property (or adds it), and Gson reads the tree back and saves it. For
     * example, setting("enable_download", 0) leaves every other field as it was. A name that
     * matches no field is dropped when Gson reads the tree back.
     */
    private void setting(String name, Object value) {
        Gson gson = new Gson();
        JsonObject settings = gson.toJsonTree(injected.settingsManager.getSettings()).getAsJsonObject();
        settings.add(name, gson.toJsonTree(value));
        injected.settingsManager.saveSettings(gson.fromJson(settings, Settings.class));
    }

    /**
     * Saves user 7 together with the token "token-7", so server routes keyed by "Bearer token-7"
     * see this user. A second call overwrites both, and the premium test relies on that on an
     * already open screen.
     */
    private void signIn(boolean premium) {
        UserAccount user = new UserAccount();
        user.setId(7);
        user.setPremuim(premium ? 1 : 0);
        injected.authManager.saveUser(user);
        AuthToken token = new AuthToken();
        token.setAccessToken("token-7");
        injected.tokenManager.saveToken(token);
    }

    /** Opens the movie's details screen as a list does (the "movie" extra) and waits for its details. */
    private static MovieDetailsActivity open(String id, String title) {
        // The item carries the id as both its first two arguments and the title, and the screen
        // must load the overview, genres and cast itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                .putExtra("movie", new MediaItem(id, id, null, title));
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // A non-empty overview is the sign that the details answer has arrived and been bound to
        // the views.
        AppRun.await(() -> activity.binding.overviewText.getText().length() > 0);
        return activity;
    }

    /**
     * Tests check the click's effects on the next line. This helper passes AppRun.await a
     * condition that already holds, so any waiting comes from that call and not from the
     * condition.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRun.await(() -> true);
    }

    /**
     * Walks the view tree depth first, parent before children, and collects every TextView's text
     * except empty ones. For a layout holding a title and an empty label, only the title is
     * returned.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Robolectric tracks only the most recently shown dialog, so call this right after the click
     * that opens the dialog you want.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheMovieWithItsCastAndRelatedMovies() {
        MovieDetailsActivity activity = open("1", "Harbor Lights");
        List<String> texts = AppRun.texts(activity);
        assertTrue(texts.contains("Harbor Lights"));
        assertTrue(texts.contains("The story of Harbor Lights."));
        assertTrue(texts.contains("Drama"));
        assertTrue(texts.contains("May 01, 2019"));
        AppRun.await(() -> AppRun.texts(activity).contains("Ada Brook") && AppRun.texts(activity).contains("Paper Comets"));
        assertTrue(AppRun.texts(activity).contains("Cora Dale"));
        // Related: the movies sharing a genre (Drama), not the movie itself.
        assertTrue(AppRun.texts(activity).contains("The Quiet Engine"));
        // A movie outside the related list must not show anywhere on the screen.
        assertFalse(AppRun.texts(activity).contains("Lantern Bay"));

        // A related movie opens its own details screen.
        AppRun.card(activity.binding.castRecycler, "The Quiet Engine").performClick();
        // The related card passes its movie in the same "movie" extra that open uses.
        assertEquals("The Quiet Engine", ((MediaItem) AppRun.started(activity).getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void playWithAChosenServerStartsTheBuiltInPlayerWithThatLink() {
        // With this setting at 1, the play button first offers a choice of the movie's servers.
        setting("server_dialog_selection", 1);
        MovieDetailsActivity activity = open("1", "Harbor Lights");
        click(activity, R.id.movie_play);
        AlertDialog servers = (AlertDialog) dialog();
        assertEquals(2, servers.getListView().getCount());
        assertEquals("Server 1", servers.getListView().getItemAtPosition(0));
        assertEquals("Server 2", servers.getListView().getItemAtPosition(1));
        // Position 1 is "Server 2", so the link checked below must be that server's and not the
        // first one's.
        servers.getListView().performItemClick(null, 1, 1);

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.prinerex.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertTrue(request.videoUrl.endsWith("/media/video12.mp4"));
        assertEquals("1", ((MediaItem) player.getParcelableExtra("movie")).getId());
    }

    @Test
    public void aWatchedMoviesResumeButtonPlaysIt() {
        // The history entry for movie 1 is saved before the screen opens, so the screen already
        // knows the movie was watched.
        injected.repository.historyDao.save(new content.MediaInfo2("1", "1", null, "Harbor Lights", null, null));
        MovieDetailsActivity activity = open("1", "Harbor Lights");
        click(activity, R.id.movie_resume);
        assertEquals("com.prinerex.ui.player.activities.EasyPlexMainPlayer",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmbedLinkOpensTheEmbedScreen() {
        // Movie 7's link is an embed, so play opens the embed screen instead of the built-in
        // player.
        MovieDetailsActivity activity = open("7", "Glass Orchard");
        click(activity, R.id.movie_play);
        Intent embed = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.prinerex.ui.player.activities.EmbedActivity", embed.getComponent().getClassName());
        assertTrue(embed.getStringExtra("link").endsWith("/embed/movie7"));
    }

    @Test
    public void aPremiumMovieWaitsForAPremiumUser() {
        signIn(false);
        MovieDetailsActivity activity = open("5", "Lantern Bay");
        click(activity, R.id.movie_play);
        // For a non-premium user, a tap on the premium movie starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The screen stays open; only the saved user changes, and the next tap finds a premium
        // account.
        signIn(true);
        click(activity, R.id.movie_play);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.prinerex.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
    }

    @Test
    public void theUnlockAdIsWatchedBeforeEachPlayAndATapWhileItLoadsPlaysNothing() {
        // The next three settings together make a non-premium user watch an ad before each play.
        setting("ad_network", "Appnext");
        setting("appnext_placement_id", "stub-placement");
        setting("watch_ads_to_unlock", 1);
        signIn(false);
        MovieDetailsActivity activity = open("1", "Harbor Lights");
        String player = "com.prinerex.ui.player.activities.EasyPlexMainPlayer";
        click(activity, R.id.movie_play);
        assertEquals(player, AppRun.started(activity).getComponent().getClassName());
        // Watched once, the ad is loaded again, so the next play comes after a new ad too.
        click(activity, R.id.movie_play);
        assertEquals(player, AppRun.started(activity).getComponent().getClassName());

        // A second tap while the next ad still loads only says so; the movie plays once.
        activity.findViewById(R.id.movie_play).performClick();
        activity.findViewById(R.id.movie_play).performClick();
        assertEquals(player, AppRun.started(activity).getComponent().getClassName());
        // AppRun.started has already taken the one player intent, so no second start is left.
        assertNull(shadowOf(activity).getNextStartedActivity());
        AppRun.await(() -> ShadowToast.showedToast(activity.getString(R.string.rewards_ads_not_ready)));
    }

    @Test
    public void myListAddThenRemoveChangesWhatTheServerHolds() {
        setting("favorite_online", 1);
        signIn(false);
        MovieDetailsActivity activity = open("1", "Harbor Lights");
        // The server's answer whether the movie is in My List comes before the button is pressed.
        AppRun.await(() -> activity.loginViewModel.favoriteData.getValue() != null);
        click(activity, R.id.movie_favorite);
        // The server's list is looked up through the bearer token that signIn saved.
        AppRun.await(() -> MovieRoutes.favoritesOf("Bearer token-7").contains("1"));
        click(activity, R.id.movie_favorite);
        AppRun.await(() -> !MovieRoutes.favoritesOf("Bearer token-7").contains("1"));
        // Each toast's text is the string resource followed directly by the title.
        AppRun.await(() -> ShadowToast.showedToast(activity.getString(R.string.added_mylist) + "Harbor Lights")
                && ShadowToast.showedToast(activity.getString(R.string.removed_mylist) + "Harbor Lights"));
    }

    @Test
    public void myListIsKeptOnTheDeviceWithoutOnlineFavourites() {
        // With online favourites off, the same button writes to the local database, which is
        // checked by the movie's id, 2.
        setting("favorite_online", 0);
        MovieDetailsActivity activity = open("2", "Iron Meadow");
        click(activity, R.id.movie_favorite);
        AppRun.await(() -> injected.repository.database.hasItem(2));
        click(activity, R.id.movie_favorite);
        AppRun.await(() -> !injected.repository.database.hasItem(2));
    }

    @Test
    public void aRatingReachesTheServer() {
        signIn(false);
        MovieDetailsActivity activity = open("1", "Harbor Lights");
        click(activity, R.id.movie_review);
        Dialog review = dialog();
        ((BubbleSeekBar) review.findViewById(R.id.storySeekbar)).setProgress(9);
        ((BubbleSeekBar) review.findViewById(R.id.caractersSeekbar)).setProgress(7);
        ((BubbleSeekBar) review.findViewById(R.id.musicSeekbar)).setProgress(8);
        // The shown bars' mean; the hidden motion bar does not count.
        assertEquals("8", ((TextView) review.findViewById(R.id.userRating)).getText().toString());
        // Emptied here, the overview shows again when the details that the answer loads again arrive.
        activity.binding.overviewText.setText(null);
        // The review dialog's send button shares the view_report id with the report dialog.
        review.findViewById(R.id.view_report).performClick();
        AppRun.await(() -> !MovieRoutes.ratings().isEmpty());
        // The ratings list is read from its start, so this expects the first recorded rating to be
        // this test's.
        JsonObject rating = MovieRoutes.ratings().get(0);
        assertEquals("1", rating.get("media_id").getAsString());
        // The bars' mean (8.0) with the movie's 7.4.
        assertEquals(7.7, rating.get("rating").getAsDouble(), 0.001);
        AppRun.await(() -> ShadowToast.showedToast(activity.getString(R.string.rating_sent))
                && activity.binding.overviewText.getText().length() > 0);
    }

    @Test
    public void aReportReachesTheServer() {
        MovieDetailsActivity activity = open("1", "Harbor Lights");
        click(activity, R.id.movie_report);
        Dialog report = dialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("The sound is out of sync");
        // The dialog closing is awaited along with the recorded report, so the report is read only
        // after sending has finished.
        report.findViewById(R.id.view_report).performClick();
        // The server is shared by the test classes: this movie's report is the last one.
        AppRun.await(() -> !MovieRoutes.reports().isEmpty() && !report.isShowing());
        List<JsonObject> reports = MovieRoutes.reports();
        assertEquals("Harbor Lights", reports.get(reports.size() - 1).get("title").getAsString());
        assertEquals("The sound is out of sync", reports.get(reports.size() - 1).get("message").getAsString());
    }

    @Test
    public void aPostedCommentIsListedUnderItsAuthorWhoAloneMayDeleteIt() {
        // The first comment is posted as one member, and the screen is later opened again as
        // another, so authorship and delete rights differ.
        AppRun.member("Otto Other");
        click(open("3", "Paper Comets"), R.id.movie_comments);
        Dialog first = dialog();
        // The list loads after the dialog shows, and "0 comments" confirms the movie starts with
        // none.
        AppRun.await(() -> texts(first.getWindow().getDecorView()).contains("0 comments"));
        ((EditText) first.findViewById(R.id.comment_message)).setText("Too long");
        first.findViewById(R.id.add_comment_btn).performClick();
        AppRun.await(() -> texts(first.getWindow().getDecorView()).contains("Too long"));

        AppRun.member("Mira Reel");
        MovieDetailsActivity activity = open("3", "Paper Comets");
        click(activity, R.id.movie_comments);
        Dialog comments = dialog();
        AppRun.await(() -> texts(comments.getWindow().getDecorView()).contains("Too long"));
        // The second member sees the first member's comment but gets no delete item for it.
        assertFalse(AppRun.commentMenu(comments, "Too long").getMenu().findItem(R.id.delete_menu).isVisible());
        // Pressing add with an empty message must post nothing, so the server still holds just the
        // first comment.
        comments.findViewById(R.id.add_comment_btn).performClick();
        assertEquals(1, AppRun.answer(ApiClient.getService().getMediaComments(3, "stub-api-key")).getComments().size());

        AppRun.post(comments, "A fine film", "Second look", "Third look");
        // After AppRun.post sends three messages, the first must be listed under the member who
        // wrote it.
        AppRun.authored(comments, "A fine film", "Mira Reel");
        assertTrue(AppRun.commentMenu(comments, "A fine film").getMenu().findItem(R.id.delete_menu).isVisible());
        // AppRun.delete gets the comments request and all four messages, and the toast checked
        // next must come from that deletion.
        AppRun.delete(comments, ApiClient.getService().getMediaComments(3, "stub-api-key"),
                "A fine film", "Too long", "Second look", "Third look");
        assertEquals(activity.getString(R.string.comment_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadFollowsTheSettingsGate() {
        setting("enable_download", 0);
        // Each case opens a fresh screen after changing settings, so it reads the gate as it
        // stands at that moment.
        MovieDetailsActivity off = open("1", "Harbor Lights");
        click(off, R.id.movie_download);
        assertNull(shadowOf(off).getNextStartedActivity());

        setting("enable_download", 1);
        // With "PremuimOnly", spelled as the setting stores it, a non-premium user's tap starts
        // nothing.
        setting("download_access_type", "PremuimOnly");
        signIn(false);
        MovieDetailsActivity premiumOnly = open("1", "Harbor Lights");
        click(premiumOnly, R.id.movie_download);
        assertNull(shadowOf(premiumOnly).getNextStartedActivity());

        // The user is still the non-premium one from above, so only the access type differs from
        // the case before.
        setting("download_access_type", "Free");
        MovieDetailsActivity free = open("1", "Harbor Lights");
        click(free, R.id.movie_download);
        // With free downloads the button opens a choice dialog. Choosing withAdm sends the movie's
        // video link to the external package set on the intent.
        dialog().findViewById(R.id.withAdm).performClick();
        Intent download = shadowOf(free).getNextStartedActivity();
        assertEquals("com.dv.adm", download.getPackage());
        assertTrue(download.getData().toString().endsWith("/media/video11.mp4"));
    }
}
