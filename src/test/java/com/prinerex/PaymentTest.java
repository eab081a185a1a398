package com.prinerex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.prinerex.ui.settings.SettingsActivity;

import java.util.List;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.models.AuthToken;
import app.models.UserAccount;
import managers.AuthManager;
import managers.TokenManager;

/** Plans, payment and subscription, as the account screens show them. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    static final class Stores {
        @Inject
        AuthManager authManager;
        @Inject
        TokenManager tokenManager;
    }

    /** Signs the app in (the state the sign-in screens leave) with this account. */
    private static void signIn(String accountJson) {
        Stores stores = new Stores();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(stores);
        AuthToken token = new AuthToken();
        token.setAccessToken("token-1");
        stores.tokenManager.saveToken(token);
        stores.authManager.saveUser(new Gson().fromJson(accountJson, UserAccount.class));
    }

    @Test
    public void aMemberSeesThePlanAndItsEndOnTheSettingsScreen() {
        AppRun.startServer();
        signIn("{\"id\":1,\"name\":\"Ann\",\"email\":\"ann@example.com\",\"premuim\":1,"
                + "\"pack_name\":\"Monthly\",\"expired_in\":\"2099-01-31 10:00:00\",\"type\":\"stripe\"}");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppRun.await(() -> AppRun.texts(settings).contains("Monthly"));
        List<String> texts = AppRun.texts(settings);
        assertTrue(texts.contains("Until 2099-01-31 10:00:00"));
        assertFalse(texts.contains("Subscribe"));
    }

    @Test
    public void aFreeAccountIsOfferedThePlansAndShownNoMembership() {
        AppRun.startServer();
        signIn("{\"id\":2,\"name\":\"Bob\",\"email\":\"bob@example.com\",\"premuim\":0,"
                + "\"pack_name\":\"Monthly\",\"expired_in\":\"2099-01-31 10:00:00\"}");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AppRun.await(() -> AppRun.texts(settings).contains("Bob"));
        List<String> texts = AppRun.texts(settings);
        assertTrue(texts.contains("Subscribe"));
        assertFalse(texts.contains("Monthly"));
    }
}
