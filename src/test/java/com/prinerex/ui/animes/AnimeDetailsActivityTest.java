/*
 * Drives the anime details screen end to end against AppRun's server. Each test starts the app
 * through the splash screen and marks the app as activated. It then changes one setting or signs a
 * member in, opens the screen for anime 31, and waits until the first episode row is shown. App
 * collects the managers and repositories that the helpers use to seed settings, tokens, history
 * and resume positions before the screen opens. Order matters: everything seeded must be saved
 * before open(), because the screen reads it while it loads.
 */
package com.prinerex.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinerex.AppRun;
import com.prinerex.EasyPlexApp;
import com.prinerex.R;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.splash.SplashActivity;
import com.xw.repo.BubbleSeekBar;

import javax.inject.Inject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.core.ImageLoader;
import app.models.AuthToken;
import app.network.ApiClient;
import app.models.UserAccount;
import app.settings.Settings;
import config.AppConfig;
import content.MediaInfo2;
import content.MediaItem;
import downloads.DownloadProgress;
import fa.GenreFragment;
import managers.AuthManager;
import managers.TokenManager;
import playback.PlaybackRequest;
import repository.MediaRepository;
import viewmodel.ItemRepository;

/**
 * The anime details screen, opened as a list opens it (the anime in "movie"), against the server
 * stand-in's anime "Sky Lantern" (id 31: two seasons of three episodes, rated 7.5).
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsActivityTest {
    /**
     * Holder for the app's managers, whose fields are read by setting(), signIn() and the seeding
     * in the tests.
     */
    static final class App {
        @Inject
        AppConfig settings;
        @Inject
        AuthManager authManager;
        @Inject
        TokenManager tokenManager;
        @Inject
        ItemRepository itemRepository;
        @Inject
        MediaRepository mediaRepository;
    }

    private final App app = new App();

    @Before
    public void startTheApp() {
        AppRun.startServer();
        // Goes through the splash screen first, so the settings served by the server are saved
        // before any details screen reads them.
        AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(app);
        // The state the main screen leaves once the app is activated.
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(AnimeDetailsActivity.ACTIVATION_KEY, "verified").commit();
    }

    private void setting(String key, int value) {
        // Round-trips the saved Settings through Gson: serialise to a JsonObject, overwrite one
        // property, read it back and save it. The key must be the JSON name Gson gives the
        // Settings field; Gson ignores an unknown key when reading, so a misspelt key leaves the
        // settings unchanged.
        JsonObject json = new Gson().toJsonTree(app.settings.getSettings()).getAsJsonObject();
        json.addProperty(key, value);
        app.settings.saveSettings(new Gson().fromJson(json, Settings.class));
    }

    private void signIn() {
        // Saves both a token and a user, so the screen treats the session as a signed-in member
        // (id 7).
        AuthToken token = new AuthToken();
        token.setAccessToken("token-of-tester");
        app.tokenManager.saveToken(token);
        app.authManager.saveUser(new Gson().fromJson("{\"id\": 7, \"name\": \"Tester\"}", UserAccount.class));
    }

    /**
     * Opens the screen the way a list does, with the anime as the "movie" extra. It returns only
     * once the first episode of season one is listed, so the seasons and episodes have loaded when
     * a test starts.
     */
    private AnimeDetailsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class)
                .putExtra("movie", new MediaItem("31", "31", "", "Sky Lantern"));
        AnimeDetailsActivity screen = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        AppRun.await(() -> AppRun.texts(screen).contains("1 - Sky Lantern S1E1"));
        return screen;
    }

    @Test
    public void theSeasonsAndEpisodesAreListedAndAnotherSeasonListsItsOwn() {
        AnimeDetailsActivity screen = open();
        assertTrue(AppRun.texts(screen).contains("Sky Lantern"));
        assertTrue(AppRun.texts(screen).contains("Seasons: 2"));
        assertTrue(AppRun.texts(screen).contains("3 - Sky Lantern S1E3"));

        // Picks the second season. The first-season row must then be gone, which shows the episode
        // list is replaced rather than appended to.
        screen.binding.seasonsSpinner.setSelection(1);
        AppRun.await(() -> AppRun.texts(screen).contains("1 - Sky Lantern S2E1"));
        assertTrue(!AppRun.texts(screen).contains("1 - Sky Lantern S1E1"));
    }

    @Test
    public void anEpisodePlaysInThePlayerOnTheServerChosen() {
        // With server_dialog_selection at 1, playing an episode goes through a choice of server in
        // an alert dialog.
        setting("server_dialog_selection", 1);
        AnimeDetailsActivity screen = open();
        // Taps the second episode row, then the second entry of the dialog. The started intent
        // must target the player with the anime media type and the anime itself as "movie".
        screen.binding.recyclerViewEpisodes.getChildAt(1).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.prinerex.ui.player.activities.EasyPlexMainPlayer", started.getComponent().getClassName());
        PlaybackRequest request = started.getParcelableExtra("easyplex_media_key");
        assertEquals("anime", request.mediaType);
        assertTrue(request.videoUrl.endsWith("media/video31122.mp4"));
        assertEquals("31", ((MediaItem) started.getParcelableExtra("movie")).getId());
    }

    @Test
    public void aSavedResumePositionIsShownAgain() {
        // resume_offline at 1 makes the screen read the resume position saved below.
        setting("resume_offline", 1);
        MediaInfo2 watched = new MediaInfo2("31", "31", "", "Sky Lantern : S01E2 : Sky Lantern S1E2", "", "");
        watched.mediaType = "anime";
        watched.setMediaId("31");
        // Ties the history entry to the second episode of season one, whose title the resume area
        // must show.
        watched.episodeId = "3112";
        app.itemRepository.saveHistory(watched);
        DownloadProgress position = new DownloadProgress("31");
        position.setPosition(30_000);
        position.setDuration(120_000);
        // The saved position carries this device's id, as read by ImageLoader.getDeviceId.
        position.setDeviceId(ImageLoader.getDeviceId(RuntimeEnvironment.getApplication()));
        app.mediaRepository.saveResume(position);

        AnimeDetailsActivity screen = open();
        AppRun.await(() -> screen.binding.resumeLayout.getVisibility() == View.VISIBLE);
        assertTrue(AppRun.texts(screen).contains("Sky Lantern : S01E2 : Sky Lantern S1E2"));
        // 30,000 of 120,000 ms watched is 25 percent on the bar. The remaining 90,000 ms is one
        // and a half minutes, shown as "0:01:30".
        assertEquals(25, screen.binding.resumeProgressBar.getProgress());
        assertTrue(AppRun.texts(screen).contains("0:01:30"));
    }

    @Test
    public void myListKeepsTheAnimeForTheSignedInMember() {
        // favorite_online at 1 keeps My List on the server for the signed-in member rather than on
        // the device.
        setting("favorite_online", 1);
        BaseActivity main = (BaseActivity) AppRun.member("Tess Anime");
        AnimeDetailsActivity screen = open();
        // Waits until the screen knows whether the anime is already in the list, so the click adds
        // it rather than acting on an unknown state.
        AppRun.await(() -> screen.loginViewModel.favoriteResult.getValue() != null);
        screen.binding.favoriteButton.performClick();
        // The toast marks the end of the add request. The anime has to be on the server before the
        // screen is opened again.
        AppRun.await(() -> ShadowToast.getLatestToast() != null);
        // Opened again, the screen asks the server whether the member's list holds the anime.
        AnimeDetailsActivity again = open();
        AppRun.await(() -> again.isFavorite);
        // The main screen's My Animes tab lists it, and no longer once it is removed.
        main.binding.navMylistAnimes.performClick();
        AppRun.await(() -> AppRun.texts(main).contains("Sky Lantern"));
        // Clears the first toast, so the next await waits for the toast of the removal and not the
        // old one.
        ShadowToast.reset();
        again.binding.favoriteButton.performClick();
        AppRun.await(() -> ShadowToast.getLatestToast() != null);
        main.binding.navMylistAnimes.performClick();
        // Waits for the tab's fragment to get its data again. Otherwise the assertFalse could pass
        // on a list that has not reloaded yet.
        AppRun.await(() -> ((GenreFragment) main.getSupportFragmentManager().findFragmentByTag("GenreFragment")).account.getValue() != null);
        assertFalse(AppRun.texts(main).contains("Sky Lantern"));
    }

    @Test
    public void commentsPostedOnTheAnimeAndAnEpisodeAreListedUnderTheirAuthorWhoMayDeleteThem() {
        AppRun.member("Lena Lantern");
        AnimeDetailsActivity screen = open();
        // In this screen the trailer button opens the anime's comments dialog.
        screen.binding.trailerButton.performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        // The add button is wired once the anime's comments have come (CommentsObserver).
        AppRun.await(() -> screen.animeViewModel.comments.getValue() != null);
        // Posts three comments, checks the first one is shown under the signed-in member, and then
        // deletes them in the order given. The server's own comment list is passed along, so the
        // deletions can be checked against it.
        AppRun.post(comments, "Lovely lanterns", "Warm glow", "Night sky");
        AppRun.authored(comments, "Lovely lanterns", "Lena Lantern");
        AppRun.delete(comments, ApiClient.getService().getAnimeDetailComments(31, "stub-api-key"),
                "Lovely lanterns", "Warm glow", "Night sky");
        assertEquals(screen.getString(R.string.comment_deleted), ShadowToast.getTextOfLatestToast());

        // An episode's comments, from its row's menu (the second episode, id 3112).
        screen.binding.recyclerViewEpisodes.getChildAt(1).findViewById(R.id.anime_episode_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.episode_comments));
        Dialog episodeComments = ShadowDialog.getLatestDialog();
        // Waits for the empty episode list, so the three posts start from zero comments.
        AppRun.await(() -> AppRun.texts(episodeComments.getWindow().getDecorView()).contains("0 Comments"));
        AppRun.post(episodeComments, "First bloom", "Second bloom", "Third bloom");
        AppRun.delete(episodeComments, ApiClient.getService().getAnimeEpisodeComments(3112, "stub-api-key"),
                "Second bloom", "First bloom", "Third bloom");
    }

    @Test
    public void aRatingSentSetsTheAnimesRatingAsTheScreenComputesIt() {
        signIn();
        AnimeDetailsActivity screen = open();
        assertEquals("7.5", screen.binding.ratingText.getText().toString());
        // The play button opens the review dialog with four seek bars, and view_report sends the
        // rating.
        screen.binding.playButton.performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            ((BubbleSeekBar) review.findViewById(id)).setProgress(9f);
        }
        review.findViewById(R.id.view_report).performClick();
        // The four bars average 9; with the rating of 7.5 that is round(16.5) / 2 = 8.
        AppRun.await(() -> screen.binding.ratingText.getText().toString().equals("8.0"));
    }
}
