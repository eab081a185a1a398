/*
 * Robolectric tests of the home's featured and latest-episodes rows. They start playback for
 * movies, animes and series, and check the no-stream dialog, the external cast chooser and the
 * premium prompt. They also check My List on the device and on the server, and the queue menu
 * after a cast session ends. Some tests click cards the home loaded from the local server. Others
 * bind one hand-made title in a fresh featured row, to reach cases the loaded rows do not hold.
 */
package app.ui.callbacks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.prinerex.AppRun;
import com.prinerex.R;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.splash.SplashActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import anime.AnimeInfo;
import app.ads2.AdSourceHelper;
import app.models.AuthToken;
import app.network.ApiClient;
import app.settings.Settings;
import app.ui.callbacks.AnimeFragment;
import content.MediaInfo2;
import content.MediaItem;
import playback.PlaybackRequest;
import stubserver.MovieRoutes;
import viewmodel.DetailRepositoryHolder;

/** The home's featured and latest-episodes rows, as the home shows them: play, the premium check and My List. */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest {
    /**
     * Class name of the player activity that every playing case must start.
     */
    private static final String PLAYER = "com.prinerex.ui.player.activities.EasyPlexMainPlayer";
    private BaseActivity main;
    private AnimeFragment home;

    @Before
    public void openTheHome() {
        AppRun.startServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen leads into the main activity. The home fragment is then awaited by its
        // tag, with its binding ready.
        main = (BaseActivity) AppRun.next(splash);
        AppRun.await(() -> (home = (AnimeFragment) main.getSupportFragmentManager()
                .findFragmentByTag(AnimeFragment.class.getSimpleName())) != null && home.binding != null);
    }

    private static MediaItem movie(String json) {
        // Builds a title from JSON with the model's field names, such as premuim, so that each
        // test can shape one edge case.
        return new Gson().fromJson(json, MediaItem.class);
    }

    /** A featured row showing the title, bound as the home binds it. */
    private CategoryAdapter.CategoryHolder featured(MediaItem item) {
        // A fresh CategoryAdapter gets the home's own managers and repository, plus a new detail
        // repository built from the authenticated service, passed twice.
        CategoryAdapter adapter = new CategoryAdapter();
        adapter.setup(main, home.settingsManager, home.authManager, home.tokenManager, home.itemRepository,
                new DetailRepositoryHolder(ApiClient.getAuthService(home.tokenManager), ApiClient.getAuthService(home.tokenManager)));
        adapter.items = Collections.singletonList(item);
        FrameLayout parent = new FrameLayout(main);
        // The parent becomes the activity's content, so the row is attached to the running
        // activity before it is clicked or opens dialogs.
        main.setContentView(parent);
        // The holder is created and bound through the adapter's public methods with view type 0
        // and position 0, and the row shows exactly this title.
        CategoryAdapter.CategoryHolder row = (CategoryAdapter.CategoryHolder) adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(row, 0);
        parent.addView(row.itemView);
        return row;
    }

    @Test
    public void aFeaturedMoviePlaysItsFirstServerInThePlayer() {
        // Paper Comets comes from the server's featured row, and its play button must start the
        // player with its first server's link.
        AppRun.card(home.binding.featuredList, "Paper Comets").findViewById(R.id.featured_play).performClick();

        Intent started = AppRun.started(main);
        assertEquals(PLAYER, started.getComponent().getClassName());
        PlaybackRequest request = started.getParcelableExtra("easyplex_media_key");
        // The request travels as a parcelable extra under easyplex_media_key. Only the end of its
        // URL is checked, since the host part varies.
        assertTrue(request.videoUrl.endsWith("/media/video31.mp4"));
    }

    @Test
    public void aFeaturedAnimesHostedLinkPlaysItsQualityInThePlayer() {
        // One season with one episode and one video, marked with supported_hosts 1.
        MediaItem anime = movie("{\"id\":\"8\",\"name\":\"Paper Moons\",\"title\":\"Paper Moons\",\"type\":\"anime\","
                + "\"premuim\":0,\"companies\":[],\"seasons\":[{\"id\":81,\"season_number\":\"1\",\"episodes\":[{\"id\":811,"
                + "\"episode_number\":1,\"name\":\"Fold\",\"vote_average\":\"7.5\",\"skip_intro\":0,\"skip_intro_duration\":0,\"videos\":[{\"server\":\"Host\","
                + "\"link\":\"http://127.0.0.1/media/anime811.mp4\",\"embed\":0,\"supported_hosts\":1,\"hls\":0,\"drm\":0}]}]}]}");
        CategoryAdapter.CategoryHolder row = featured(anime);

        // Server choice 0 is made through the listener directly, with a null dialog argument.
        new ServerSelectListener(0, row, anime, null).onClick(null, 0);

        Intent[] started = new Intent[1];
        // The start happens later, so it is polled. The one-element array lets the lambda keep the
        // intent it read.
        AppRun.await(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(PLAYER, started[0].getComponent().getClassName());
        PlaybackRequest request = started[0].getParcelableExtra("easyplex_media_key");
        assertEquals("http://127.0.0.1/media/anime811.mp4", request.videoUrl);
        // The media type must follow the title's own type, anime.
        assertEquals("anime", request.mediaType);
    }

    @Test
    public void aFeaturedAnimesEpisodeWithoutAVoteAveragePlaysInThePlayer() {
        // Here vote_average is an empty string, the case under test. The episode must still play.
        MediaItem anime = movie("{\"id\":\"9\",\"name\":\"Paper Kites\",\"title\":\"Paper Kites\",\"type\":\"anime\","
                + "\"premuim\":0,\"companies\":[],\"seasons\":[{\"id\":91,\"season_number\":\"1\",\"episodes\":[{\"id\":911,"
                + "\"episode_number\":1,\"name\":\"Lift\",\"skip_intro\":0,\"skip_intro_duration\":0,\"vote_average\":\"\",\"videos\":[{\"server\":\"Server 1\","
                + "\"link\":\"http://127.0.0.1/media/anime911.mp4\",\"embed\":0,\"supported_hosts\":0,\"hls\":0,\"drm\":0}]}]}]}");

        // playAnime is called directly on the bound row, without the play button.
        featured(anime).playAnime(anime);

        PlaybackRequest request = AppRun.started(main).getParcelableExtra("easyplex_media_key");
        assertEquals("http://127.0.0.1/media/anime911.mp4", request.videoUrl);
    }

    @Test
    public void aFeaturedSeriesEpisodeWithoutAVoteAveragePlaysInThePlayer() {
        // This episode has no vote_average key at all.
        MediaItem serie = movie("{\"id\":\"10\",\"name\":\"Paper Boats\",\"title\":\"Paper Boats\",\"type\":\"serie\","
                + "\"premuim\":0,\"companies\":[],\"seasons\":[{\"id\":101,\"season_number\":\"1\",\"episodes\":[{\"id\":1011,"
                + "\"episode_number\":1,\"name\":\"Launch\",\"skip_intro\":0,\"skip_intro_duration\":0,\"videos\":[{\"server\":\"Server 1\","
                + "\"link\":\"http://127.0.0.1/media/serie1011.mp4\",\"embed\":0,\"supported_hosts\":0,\"hls\":0,\"drm\":0}]}]}]}");

        featured(serie).playSerie(serie);

        PlaybackRequest request = AppRun.started(main).getParcelableExtra("easyplex_media_key");
        assertEquals("http://127.0.0.1/media/serie1011.mp4", request.videoUrl);
    }

    @Test
    public void aFeaturedSeriesWithoutSeasonsShowsTheNoStreamDialog() {
        // An empty seasons array leaves nothing to play.
        MediaItem serie = movie("{\"id\":\"11\",\"name\":\"Paper Hills\",\"title\":\"Paper Hills\",\"type\":\"serie\","
                + "\"premuim\":0,\"seasons\":[]}");

        featured(serie).playSerie(serie);

        // The no-stream dialog is recognised by its bt_getcode view, and no activity may start.
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode) != null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theWebVideoCasterRowOfAFeaturedMoviesPlayerChooserHandsItTheLink() {
        MediaItem item = movie("{\"id\":\"6\",\"title\":\"North of Noon\",\"type\":\"movie\",\"premuim\":0,"
                + "\"videos\":[{\"server\":\"Server 1\",\"link\":\"http://127.0.0.1/media/video61.mp4\",\"embed\":0}]}");
        CategoryAdapter.CategoryHolder row = featured(item);

        // Opens the player chooser directly for this server and link. Its webCast entry must hand
        // the link to the external casting app's package.
        row.showPlayerChooser("Server 1", item, item.getVideos().get(0), "http://127.0.0.1/media/video61.mp4");
        ShadowDialog.getLatestDialog().findViewById(com.prinerex.R.id.webCast).performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("com.instantbits.cast.webvideo", started.getPackage());
        assertEquals("http://127.0.0.1/media/video61.mp4", String.valueOf(started.getData()));
    }

    @Test
    public void aPremiumFeaturedMovieAsksANonMemberToSubscribe() {
        // Lantern Bay is premium on the server. With no signed-in member, a dialog must show and
        // nothing may start.
        AppRun.card(home.binding.featuredList, "Lantern Bay").findViewById(R.id.featured_play).performClick();

        AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void myListKeepsAFeaturedMovieOnTheDeviceForASignedOutUser() {
        AppRun.card(home.binding.featuredList, "Paper Comets").findViewById(R.id.featured_my_list).performClick();

        // Signed out, My List keeps the title's id, 3, in the local favourites table.
        AppRun.await(() -> home.itemRepository.favoritesDao.isFavorite(3));
    }

    @Test
    public void myListTakesOffTheServerAFeaturedMovieItHolds() {
        Gson gson = new Gson();
        // Settings change through a JSON copy, so only favorite_online is switched on and every
        // other loaded setting stays as it was.
        JsonObject settings = gson.toJsonTree(home.settingsManager.getSettings()).getAsJsonObject();
        settings.addProperty("favorite_online", 1);
        home.settingsManager.saveSettings(gson.fromJson(settings, Settings.class));
        AuthToken token = new AuthToken();
        token.setAccessToken("token-h");
        // With a saved token the requests carry it as a Bearer header, which is the key the server
        // keeps favourites under.
        home.tokenManager.saveToken(token);
        MediaItem item = movie("{\"id\":\"3\",\"title\":\"Paper Comets\",\"type\":\"movie\",\"premuim\":0}");
        // The favourite button of the row itself is clicked, not a home card.
        featured(item).binding.favoriteButton.performClick();
        AppRun.await(() -> MovieRoutes.favoritesOf("Bearer token-h").contains("3"));

        // Shown again, the row reads the server's state, and the button now takes the title off.
        CategoryAdapter.CategoryHolder again = featured(item);
        // A second row built for the same title must read the held state before its button is
        // clicked.
        AppRun.await(() -> again.outer.inFavorites);
        again.binding.favoriteButton.performClick();
        AppRun.await(() -> !MovieRoutes.favoritesOf("Bearer token-h").contains("3"));
        // The add's answer and the removal's each end in the screen's toast.
        AppRun.await(() -> ShadowToast.shownToastCount() == 2);
    }

    @Test
    public void castingAnEpisodeNoRowShowsAnyMoreOffersTheQueueMenu() {
        // A new cast session is started so that castMedia has one to use. Ending it afterwards
        // must still lead to the queue popup menu.
        CastSession session = new CastSession();
        CastContext.getSharedInstance(main).getSessionManager().startSession(session);
        AnimeInfo anime = new Gson().fromJson("{\"episodes\":[{\"id\":611,\"name\":\"Fold\"}]}", AnimeInfo.class);
        MediaInfo2 episode = new MediaInfo2("61", "61", null, "Fold", "", "");

        // The continue-watching adapter is passed with the same episode as both media arguments.
        AdSourceHelper.castMedia(home.continueWatchingAdapter, anime, "http://127.0.0.1/media/anime611.mp4", session, episode, episode);
        CastContext.getSharedInstance(main).getSessionManager().endCurrentSession(true);
        AppRun.await(() -> ShadowPopupMenu.getLatestPopupMenu() != null);
    }

    @Test
    public void aLatestEpisodePlaysInThePlayer() {
        // The card is found by its full label, which joins the series name, the season and episode
        // code and the episode name with colons.
        View card = AppRun.card(home.binding.episodesList, "Signal Hill : S02E3 : Signal Hill S2E3");
        card.findViewById(R.id.episode_card_play).performClick();

        Intent started = AppRun.started(main);
        assertEquals(PLAYER, started.getComponent().getClassName());
        PlaybackRequest request = started.getParcelableExtra("easyplex_media_key");
        // The request must carry that card's episode name.
        assertEquals("Signal Hill S2E3", request.episodeName);
    }
}
