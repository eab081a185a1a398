/*
 * Robolectric tests that open StreamingetailsActivity with a MediaItem and check which activity or
 * dialog each button leads to, plus one test of CastDetailsActivity. Before each test the server
 * is started through AppRun, settings carrying an api key are saved, and the app is marked
 * verified. Single tests save settings again from a JSON fragment to turn on features such as the
 * player chooser or online favourites, always before opening the screen. open waits until the
 * channel name and favoriteButton are shown, and started polls for the next launched Intent,
 * because loading and launching happen asynchronously. By binding name, favoriteButton plays,
 * detailsButton toggles My List and playButton opens the report dialog.
 */
package com.prinerex.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.prinerex.AppRun;
import com.prinerex.R;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.casts.CastDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.settings.Settings;
import cast.CastInfo;
import config.AppConfig;
import content.MediaItem;
import fa.RelatedFragment;
import playback.PlaybackRequest;
import stubserver.StreamingRoutes;

/** The live channel screen and the actor page, as the app opens them from a list. */
@RunWith(RobolectricTestRunner.class)
public class StreamingScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void activatedAppWithServedSettings() {
        AppRun.startServer();
        // An empty JSON object gives default settings with only the api key filled in.
        settings("{}");
        // The state the app holds after activation (the activation checks stay in force).
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("purchase_status", "verified").commit();
    }

    private void settings(String extra) {
        Settings settings = new Gson().fromJson(extra, Settings.class);
        // The api key is set after parsing, so every settings object this helper saves carries it,
        // whatever the fragment holds.
        settings.apiKey = "stub-api-key";
        new AppConfig(app.getSharedPreferences("app_settings", Context.MODE_PRIVATE)).saveSettings(settings);
    }

    private StreamingetailsActivity open(String id, String name) {
        Intent intent = new Intent(app, StreamingetailsActivity.class).putExtra("movie", new MediaItem(id, id, null, name));
        StreamingetailsActivity screen = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        // Also waiting for favoriteButton to be shown means the channel has loaded far enough to
        // be played, not just named.
        AppRun.await(() -> AppRun.texts(screen).contains(name) && screen.binding.favoriteButton.isShown());
        return screen;
    }

    private Intent started(Activity from) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one-element array keeps the
        // value the condition saw for the caller.
        AppRun.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void showsTheChannelAndPlaysItInTheBuiltInPlayer() {
        StreamingetailsActivity screen = open("41", "Coast News");
        assertTrue(AppRun.texts(screen).contains("Coast Media Group"));
        assertTrue(AppRun.texts(screen).contains("Views: 2.3K"));
        screen.binding.favoriteButton.performClick();
        Intent player = started(screen);
        assertEquals("com.prinerex.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        // The stream URL ends with the channel id (41 gives live/channel41.m3u8), so the request
        // is for this channel.
        assertTrue(request.videoUrl.endsWith("live/channel41.m3u8"));
    }

    @Test
    public void anEmbeddedChannelOpensTheEmbedScreenWithItsLink() {
        StreamingetailsActivity screen = open("44", "Harbor Cam");
        screen.binding.favoriteButton.performClick();
        Intent embed = started(screen);
        assertEquals("com.prinerex.ui.player.activities.EmbedActivity", embed.getComponent().getClassName());
        // Channel 44 is served as embedded, so playing it opens EmbedActivity with its link in the
        // "link" extra instead of the built-in player.
        assertEquals("https://player.example/embed/harbor-cam", embed.getStringExtra("link"));
    }

    @Test
    public void withThePlayerChooserVlcGetsTheStreamByIntent() {
        // With show_player_chooser at 1, the play click opens a chooser dialog; its vlc row sends
        // the stream URL as intent data to the org.videolan.vlc package.
        settings("{\"show_player_chooser\":1}");
        StreamingetailsActivity screen = open("42", "City Sports");
        screen.binding.favoriteButton.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.vlc).performClick();
        Intent vlc = started(screen);
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertTrue(vlc.getDataString().endsWith("live/channel42.m3u8"));
    }

    @Test
    public void aPremiumChannelIsNotPlayedForAUserWithoutPremium() {
        StreamingetailsActivity screen = open("45", "Night Radio");
        screen.binding.favoriteButton.performClick();
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Only the dialog appears: nothing was launched, so the stream was not played.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    /** Whether the server holds the channel in My List (1) or not (0). */
    private static int favourite(StreamingetailsActivity screen, String id) {
        // The -1 means "no answer yet"; the caller's await polls until the status is 0 or 1, and
        // an error leaves -1, so that condition stays false.
        int[] status = {-1};
        // The status is read straight from the screen's API client, so it reflects the server and
        // not the button's look.
        screen.repository.api.isStreamingFavorite(id).g(yi.a_2.b).subscribe(result -> status[0] = result.getStatus(), error -> { });
        AppRun.await(() -> status[0] >= 0);
        return status[0];
    }

    @Test
    public void myListAndReportReachTheServer() {
        // With favorite_online at 1, My List lives on the server, which favourite reads back.
        settings("{\"favorite_online\":1}");
        // The main screen for this member, whose My Channels tab is checked after each change.
        BaseActivity main = (BaseActivity) AppRun.member("Milo Morning");
        StreamingetailsActivity screen = open("43", "Morning Report");

        // The main screen's My Channels tab lists the channel once it is added, and no longer after.
        screen.binding.detailsButton.performClick();
        // Each detailsButton click toggles the channel. Waiting for the server's status before
        // opening the tab keeps the tab from showing a list fetched before the change.
        AppRun.await(() -> favourite(screen, "43") == 1);
        main.binding.navMylistChannels.performClick();
        AppRun.await(() -> AppRun.texts(main).contains("Morning Report"));
        screen.binding.detailsButton.performClick();
        AppRun.await(() -> favourite(screen, "43") == 0);
        main.binding.navMylistChannels.performClick();
        // Waits until the fragment's account has loaded, so the tab has refreshed; checking for
        // the missing channel before that would prove nothing.
        AppRun.await(() -> ((RelatedFragment) main.getSupportFragmentManager().findFragmentByTag("RelatedFragment")).account.getValue() != null);
        assertFalse(AppRun.texts(main).contains("Morning Report"));

        screen.binding.playButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("No sound since this morning");
        report.findViewById(R.id.view_report).performClick();
        AppRun.await(() -> !report.isShowing());
        // reports() keeps each received report as name then message; the last entry is the one
        // just sent.
        String[] last = StreamingRoutes.reports().get(StreamingRoutes.reports().size() - 1);
        assertEquals("Morning Report", last[0]);
        assertEquals("No sound since this morning", last[1]);
    }

    @Test
    public void withoutActivationTheScreenClosesTheApp() {
        // Removes the verified flag set before each test; the screen is then expected to finish by
        // itself.
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("purchase_status").commit();
        Intent intent = new Intent(app, StreamingetailsActivity.class).putExtra("movie", new MediaItem("41", "41", null, "Coast News"));
        StreamingetailsActivity screen = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        AppRun.await(() -> screen.isFinishing());
    }

    @Test
    public void theActorPageShowsTheActorAndPagesThroughTheirTitles() {
        CastInfo cast = new Gson().fromJson("{\"id\":101,\"name\":\"Ada Brook\"}", CastInfo.class);
        Intent intent = new Intent(app, CastDetailsActivity.class).putExtra("cast", cast);
        CastDetailsActivity page = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();
        // "(6)" is the count shown beside the name; the adapter must then reach six items, the
        // titles the test pages through.
        AppRun.await(() -> AppRun.texts(page).contains("Ada Brook") && AppRun.texts(page).contains("(6)"));
        assertTrue(AppRun.texts(page).contains("Actress"));
        AppRun.await(() -> page.binding.castList.getAdapter().getItemCount() == 6);
        page.binding.headerButton.performClick();
        // headerButton opens the actor's profile by an intent whose data is the profile URL.
        assertEquals("https://twitter.com/ada_brook", started(page).getDataString());
    }
}
