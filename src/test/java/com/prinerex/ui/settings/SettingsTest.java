/*
 * Robolectric tests that drive SettingsActivity with clicks and check what it writes to the
 * injected SharedPreferences, what it deletes, and how another screen reacts. setUp starts the
 * server through AppRun, injects the app-wide objects into App, fetches and saves the served
 * settings, and marks the app verified; every test relies on that order. open and click call
 * AppRun.await after each step so that asynchronous work and dialogs can settle before the
 * assertions. network swaps the reported connection type so that a movie details screen can show
 * the Wi-Fi check.
 */
package com.prinerex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.prinerex.AppRun;
import com.prinerex.EasyPlexApp;
import com.prinerex.R;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.models.AuthToken;
import app.models.UserAccount;
import app.network.ApiClient;
import content.MediaItem;
import managers.AuthManager;
import managers.TokenManager;

/**
 * The settings screen against the server stand-in: the choices it stores for the player and the
 * details screens, clearing the cache, and the membership card.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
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
    }

    /**
     * Reassigned by setUp before every test, so that test's injected managers and preferences are
     * the ones read and written.
     */
    private App injected;

    @Before
    public void setUp() {
        AppRun.startServer();
        injected = new App();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(injected);
        // A copy-on-write list, because the subscriber adds on whatever g(yi.a_2.b) schedules it
        // on while AppRun.await polls isEmpty from the test.
        List<app.settings.Settings> settings = new java.util.concurrent.CopyOnWriteArrayList<>();
        ApiClient.getService().getSettings(app.core.AppConfig.appId).g(yi.a_2.b)
                .subscribe((functions.ValueConsumer<app.settings.Settings>) settings::add);
        // Blocks until the first settings arrive; without this wait, settings.get(0) would throw
        // on the empty list.
        AppRun.await(() -> !settings.isEmpty());
        injected.settingsManager.saveSettings(settings.get(0));
        // The main screen stores the activation state; the details screens close the app without it.
        injected.preferences.edit().putString("purchase_status", "verified").commit();
    }

    private static SettingsActivity open() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The condition is always true, so this call only gives AppRun.await's own settling a turn
        // before the activity is returned.
        AppRun.await(() -> true);
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        AppRun.await(() -> true);
    }

    /**
     * Makes the active network a connected, available one of the given ConnectivityManager type
     * (TYPE_MOBILE or TYPE_WIFI) with subtype 0.
     */
    private void network(int type) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void choosingASubtitleLanguageStoresItForThePlayer() {
        SettingsActivity activity = open();
        click(activity.binding.currentSubsDefaultLinear);
        AppRun.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The server's languages, by English name.
        assertEquals("Arabic", languages.getItemAtPosition(0));
        // Position 2 of the served list is French; performItemClick with position and id 2 picks
        // it as a tap would.
        assertEquals("French", languages.getItemAtPosition(2));
        languages.performItemClick(null, 2, 2);

        // The player's subtitle search keeps the results in this language.
        assertEquals("French", injected.preferences.getString("subs_default_lang", "English"));
        assertEquals("Current: French", activity.binding.currentSubsLang.getText().toString());
        // A second activity built by open() shows the same text, so the choice is read back from
        // preferences and not only held by the first screen.
        assertEquals("Current: French", open().binding.currentSubsLang.getText().toString());
    }

    @Test
    public void choosingASubtitleSizeStoresIt() {
        SettingsActivity activity = open();
        click(activity.binding.subtitleSize);
        ListView sizes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 5 is "24f"; the stored value keeps the f suffix, like the "16f" fallback used
        // when reading it back.
        assertEquals("24f", sizes.getItemAtPosition(5));
        sizes.performItemClick(null, 5, 5);
        assertEquals("24f", injected.preferences.getString("subs_size", "16f"));
        assertEquals("Current: 24f", activity.binding.subtitleSizeText.getText().toString());
    }

    @Test
    public void withTheWifiCheckOnATrailerOnMobileDataAsksFirst() {
        SettingsActivity settings = open();
        click(settings.binding.wifiSwitch);
        // The key's fallback is false, so a single click on the switch must have turned the check
        // on.
        assertTrue(injected.preferences.getBoolean("wifi_check", false));

        network(ConnectivityManager.TYPE_MOBILE);
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class)
                        .putExtra("movie", new MediaItem("1", "1", null, "Harbor Lights"))).setup().get();
        // Waits for the overview text, so the details have loaded before the trailer button is
        // pressed.
        AppRun.await(() -> movie.binding.overviewText.getText().length() > 0);
        click(movie.findViewById(R.id.movie_trailer));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask.findViewById(R.id.wifi_message));
        // The Wi-Fi warning is showing and no activity started, so on mobile data the trailer
        // waits for an answer.
        assertNull(shadowOf(movie).getNextStartedActivity());

        // On Wi-Fi the trailer plays at once.
        ask.dismiss();
        network(ConnectivityManager.TYPE_WIFI);
        click(movie.findViewById(R.id.movie_trailer));
        // The first click started nothing, so the next started activity is the one launched by
        // this second click on Wi-Fi.
        Intent player = shadowOf(movie).getNextStartedActivity();
        assertEquals("com.prinerex.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws IOException {
        SettingsActivity activity = open();
        File folder = new File(activity.getCacheDir(), "images");
        // mkdirs gives false if the folder already exists, so this also checks that the test
        // starts without an images folder.
        assertTrue(folder.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(folder, "poster.jpg"))) {
            out.write(new byte[2048]);
        }
        click(activity.binding.linearLayoutClearCache);
        // The cache is cleared after confirming with the dialog's bt_getcode button; the click
        // helper lets that work finish.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));

        File[] left = activity.getCacheDir().listFiles();
        // listFiles gives null when the cache folder itself is gone, so both a deleted folder and
        // an empty one pass.
        assertTrue(left == null || left.length == 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theMembershipCardShowsOnlyForASignedInMember() {
        // Gson fills the account from JSON in the served form: premuim 1, the Monthly pack and an
        // expiry well ahead.
        UserAccount member = new Gson().fromJson("{\"id\":1,\"name\":\"Ann\",\"premuim\":1,"
                + "\"pack_name\":\"Monthly\",\"expired_in\":\"2099-01-31 10:00:00\"}", UserAccount.class);
        injected.authManager.saveUser(member);
        // The member's account is still on the device, but no one is signed in.
        SettingsActivity signedOut = open();
        // mboundView1 holds the card. It stays hidden with a user saved but no token, so the
        // screen goes by the token.
        assertFalse(signedOut.binding.mboundView1.isShown());
        assertEquals(View.VISIBLE, signedOut.binding.btnLogin.getVisibility());

        AuthToken token = new AuthToken();
        token.setAccessToken("token-1");
        injected.tokenManager.saveToken(token);
        SettingsActivity signedIn = open();
        // The pack name appears only once the account has loaded, so the card's visibility is
        // checked after this wait.
        AppRun.await(() -> AppRun.texts(signedIn).contains("Monthly"));
        assertTrue(signedIn.binding.mboundView1.isShown());
    }
}
