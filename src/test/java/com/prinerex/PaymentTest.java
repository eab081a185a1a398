/*
 * Checks what the settings screen shows and does for a free account and for a paying member.
 * Before each test, the app and the stub server's payment routes are signed in with the same
 * account under the token "token-1". The free account's JSON still carries a pack name and an
 * expiry, but the screen must offer subscribing and hide the pack name, so only the premuim flag
 * decides. The member test cancels through the confirm dialog and then checks the server record,
 * the toast, and the return to the splash screen.
 */
package com.prinerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.models.AuthToken;
import app.models.UserAccount;
import app.settings.Settings;
import managers.AuthManager;
import managers.TokenManager;
import stubserver.PaymentRoutes;

/** Plans, payment and subscription, as the account screens show them. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    static final class Stores {
        @Inject
        AuthManager authManager;
        @Inject
        TokenManager tokenManager;
        @Inject
        config.AppConfig settings;
    }

    /**
     * Signs the app and the server in (the state the sign-in screens leave) with this account, with
     * the server's app key in the settings.
     */
    private static void signIn(String accountJson) {
        // A holder whose @Inject fields receive the app's auth, token and config stores, so signIn
        // can write to them directly.
        Stores stores = new Stores();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(stores);
        AuthToken token = new AuthToken();
        token.setAccessToken("token-1");
        stores.tokenManager.saveToken(token);
        stores.authManager.saveUser(new Gson().fromJson(accountJson, UserAccount.class));
        // The server record is keyed by the same token string that was saved in the app, so the
        // screen's requests reach this account.
        PaymentRoutes.putUser("token-1", JsonParser.parseString(accountJson).getAsJsonObject());
        stores.settings.saveSettings(new Gson().fromJson("{\"api_key\":\"stub-api-key\"}", Settings.class));
    }

    private static boolean shows(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text, ignoring case,
        // so a plan name inside a longer label also counts.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void aFreeAccountIsOfferedThePlansAndShownNoMembership() {
        AppRun.startServer();
        signIn("{\"id\":2,\"name\":\"Bob\",\"email\":\"bob@example.com\",\"premuim\":0,"
                + "\"pack_name\":\"Monthly\",\"expired_in\":\"2099-01-31 10:00:00\"}");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Waits for the account name before taking the snapshot, so the checks below run on a
        // filled screen.
        AppRun.await(() -> AppRun.texts(settings).contains("Bob"));
        List<String> texts = AppRun.texts(settings);
        assertTrue(texts.contains("Subscribe"));
        // The pack name "Monthly" is in the account but must not be shown, since premuim is 0.
        assertFalse(texts.contains("Monthly"));
        settings.binding.subscribeButton.performClick();
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null);
        // The plans dialog lists both plans. Each is found by text anywhere in its window.
        assertTrue(shows(ShadowDialog.getLatestDialog(), "Monthly"));
        assertTrue(shows(ShadowDialog.getLatestDialog(), "Yearly"));
    }

    @Test
    public void aMemberWhoCancelsIsNoLongerSubscribed() {
        AppRun.startServer();
        signIn("{\"id\":3,\"name\":\"Cy\",\"email\":\"cy@example.com\",\"premuim\":1,\"pack_id\":1,"
                + "\"pack_name\":\"Monthly\",\"expired_in\":\"2099-01-31 10:00:00\",\"type\":\"stripe\"}");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppRun.await(() -> AppRun.texts(settings).contains("Monthly"));
        settings.binding.cancelSubscriptionButton.performClick();
        // The confirm button is clicked in the dialog that the cancel click just opened, read as
        // the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        // The test waits until the screen is finishing before it checks the server, the toast and
        // the started activity.
        AppRun.await(settings::isFinishing);
        assertEquals(0, PaymentRoutes.user("token-1").get("premuim").getAsInt());
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
