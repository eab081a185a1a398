/*
 * Covers three things the main activity does. It switches between the top-level screens from its
 * tabs, it shows the ad banner of the configured provider, and it offers an update dialog when the
 * stored settings name a newer version. The navigation test starts from the splash screen so the
 * main activity is reached normally. Every tab click is then confirmed by finding the fragment
 * under its simple class name and waiting until its view is shown. The banner and update tests
 * change stored settings or the user through the injected config and auth objects before building
 * a fresh BaseActivity, so each activity is created with those values already saved.
 */
package com.prinerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.splash.SplashActivity;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.models.UserAccount;
import app.ui.callbacks.AnimeFragment;
import app.ui.clicks.DownloadListFragment;
import app.ui.lists.HistoryFragment;
import browse.BrowseFragment;
import fa.GenreFragment;
import fa.RelatedFragment;
import search.ui.SearchFragment;
import stubserver.MediaRoutes;
import stubserver.StubServer;

/**
 * The main screen's tabs open the top-level screens; the settings' ad network shows its banner to a
 * user who is not premium; a newer version in the settings is offered as an update.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    static final class App {
        @Inject
        config.AppConfig settingsManager;
        @Inject
        managers.AuthManager authManager;
    }

    /**
     * The class is compared exactly with ==, so a subclass under the same tag does not pass.
     * isShown requires the view and all its ancestors to be visible, so a fragment left attached
     * but hidden does not count as opened.
     */
    private static void opens(BaseActivity main, View tab, Class<? extends Fragment> screen) {
        tab.performClick();
        AppRun.await(() -> {
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(screen.getSimpleName());
            return shown != null && shown.getClass() == screen && shown.getView() != null && shown.getView().isShown();
        });
    }

    @Test
    public void eachTabOpensItsScreen() {
        AppRun.startServer();
        BaseActivity main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertNull(ShadowDialog.getLatestDialog()); // the served latest version is the installed one
        // After the browse tab, the test also waits for a served title, so the grid's load
        // finishes before the next tab replaces the screen.
        opens(main, main.binding.navBrowse, BrowseFragment.class);
        AppRun.await(() -> AppRun.texts(main).contains("Iron Meadow"));
        opens(main, main.binding.navSearch, SearchFragment.class);
        opens(main, main.binding.navMylistAnimes, GenreFragment.class);
        opens(main, main.binding.navMylistChannels, RelatedFragment.class);
        opens(main, main.binding.navHistory, HistoryFragment.class);
        opens(main, main.binding.navDownloads, DownloadListFragment.class);
        // Home comes last, which shows that the first screen can be shown again after the others
        // have replaced it.
        opens(main, main.binding.navHome, AnimeFragment.class);
        main.binding.navSettings.performClick();
        // Settings is a separate activity, not a fragment, so it is checked through the next
        // activity instead of the fragment manager.
        assertTrue(AppRun.next(main) instanceof SettingsActivity);
    }

    @Test
    public void theSettingsAdNetworkShowsItsBanner() {
        App app = new App();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(app);
        // Each provider value is saved before the activity that is checked for it is built. The
        // activities built earlier keep what they showed.
        app.settingsManager.getSettings().setAdProvider("Appodeal");
        BaseActivity appodeal = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AppRun.await(() -> appodeal.binding.appodealBannerView.isShown());
        app.settingsManager.getSettings().setAdProvider("UnityAds");
        BaseActivity unity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AppRun.await(() -> unity.binding.unityBannerContainer.isShown());
        app.settingsManager.getSettings().setAdProvider("Ironsource");
        BaseActivity ironSource = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AppRun.await(() -> ironSource.ironSourceBannerLayout.isShown());
        // The banner of another provider stays GONE while the third provider is active, so the
        // providers' banners do not overlap.
        assertEquals(View.GONE, ironSource.binding.appodealBannerView.getVisibility());

        // A premium member sees no banner.
        UserAccount member = new UserAccount();
        // The saved user is made premium. The provider is then set to one whose banner was shown
        // above, so the GONE result below comes from the membership and not from the provider.
        member.setPremuim(1);
        app.authManager.saveUser(member);
        app.settingsManager.getSettings().setAdProvider("UnityAds");
        BaseActivity premium = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The condition is always true, so this is a single pass through the wait, letting pending
        // work run before visibility is read.
        AppRun.await(() -> true);
        assertEquals(View.GONE, premium.binding.unityBannerContainer.getVisibility());
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalled() {
        AppRun.startServer();
        App app = new App();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(app);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The current settings are turned into a JSON tree so fields can be set by their
        // serialized names. The tree is then converted back and saved, and every other setting
        // keeps its value.
        com.google.gson.JsonObject settings = gson.toJsonTree(app.settingsManager.getSettings()).getAsJsonObject();
        settings.addProperty("latest_version", "9.9");
        settings.addProperty("direct_download", 1);
        // The download address is built from the stub server's base URL by replacing "/api/" with
        // the media path, so the download fetches a file the server serves.
        settings.addProperty("update_url", System.getProperty(StubServer.BASE_URL_SETTING).replace("/api/", MediaRoutes.PATH) + "update.apk");
        app.settingsManager.saveSettings(gson.fromJson(settings, app.settings.Settings.class));
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The update dialog is shown while the activity is set up, so it is read right after the
        // build without a wait.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.update_download).performClick();
        TextView status = dialog.findViewById(R.id.update_status);
        AppRun.await(() -> status.getText().toString().startsWith("Downloaded:"));
        Intent install = AppRun.started(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Scheme and authority are joined and compared as one string, leaving the path for the
        // size check below.
        assertEquals("content://com.prinerex.provider", install.getData().getScheme() + "://" + install.getData().getAuthority());
        // The URI path begins with "/root", which is cut off to give a file path. That file's
        // length must equal MediaRoutes.SIZE, which shows the whole download was written.
        assertEquals(MediaRoutes.SIZE, new java.io.File(install.getData().getPath().substring("/root".length())).length());
    }
}
