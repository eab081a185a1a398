/*
 * Runs the paying flows end to end against the stub server's payment routes. The four cases are a
 * card paid on the Stripe screen, an order approved on the PayPal screen, a declined card, and a
 * subscription whose expiry has passed. signIn stores the same account in two places: the app's
 * saved token and user, and the server's user record under that same token. The tests then read
 * the server's copy through PaymentRoutes to see what the app sent. firstPlan loads the plans
 * through a SettingsViewModel made by the injected factory, and the payment screens are started
 * with that plan in the "payment" extra.
 */
package com.prinerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.paypal.checkout.PayPalCheckout;
import com.prinerex.ui.payment.PaymentPaypal;
import com.prinerex.ui.payment.PaymentStripe;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.splash.SplashActivity;
import com.prinerex.ui.viewmodels.SettingsViewModel;
import com.stripe.android.Stripe;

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
import model.PlanItem;
import stubserver.PaymentRoutes;

/**
 * Paying a plan and the subscription's end, through the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentFlowTest {
    /**
     * The token is saved in the app and also used as the server's key for the user record, so
     * requests the app sends with it update this record.
     */
    private static final String TOKEN = "token-flow";

    static final class Stores {
        @Inject
        AuthManager authManager;
        @Inject
        TokenManager tokenManager;
        @Inject
        config.AppConfig settings;
        @Inject
        ViewModelProvider.Factory viewModelFactory;
    }

    /** Signs the app and the server in with this account (the state the sign-in screens leave). */
    private static Stores signIn(String accountJson) {
        AppRun.startServer();
        Stores stores = new Stores();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(stores);
        AuthToken token = new AuthToken();
        token.setAccessToken(TOKEN);
        stores.tokenManager.saveToken(token);
        stores.authManager.saveUser(new Gson().fromJson(accountJson, UserAccount.class));
        // The server's copy is parsed from the same JSON as the app's, so both start with the same
        // premuim value.
        PaymentRoutes.putUser(TOKEN, JsonParser.parseString(accountJson).getAsJsonObject());
        // The whole settings object is replaced. Stripe is chosen as gateway with a key, and a
        // test that needs PayPal saves a new object over this one.
        stores.settings.saveSettings(new Gson().fromJson(
                "{\"api_key\":\"stub-api-key\",\"stripe_key\":\"pk_test_stub\",\"payment_gateway\":\"Stripe\"}",
                Settings.class));
        return stores;
    }

    /** The first plan the server offers, as the plans dialog hands it to the payment screen. */
    private static PlanItem firstPlan(Stores stores) {
        // The factory builds a view model that is not bound to any screen. The plans are read from
        // it only after loadPlans has delivered a non-null value.
        SettingsViewModel viewModel = stores.viewModelFactory.create(SettingsViewModel.class);
        viewModel.loadPlans();
        AppRun.await(() -> viewModel.plans.getValue() != null);
        // The first plan is used. The approved-card test expects the pack name "Monthly" on the
        // server once it is paid.
        return viewModel.plans.getValue().getPlans().get(0);
    }

    /** Opens the Stripe screen for the plan and types a valid card. */
    private static PaymentStripe stripeScreen(PlanItem plan) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentStripe.class).putExtra("payment", plan);
        PaymentStripe screen = Robolectric.buildActivity(PaymentStripe.class, intent).setup().get();
        // The first three children of the card widget are cast to EditText and filled with number,
        // expiry and security code in that order. The casts rely on that child layout.
        ViewGroup card = screen.binding.cardInputWidget;
        ((EditText) card.getChildAt(0)).setText("4242424242424242");
        ((EditText) card.getChildAt(1)).setText("12/40");
        ((EditText) card.getChildAt(2)).setText("123");
        return screen;
    }

    private static final String FREE = "{\"id\":7,\"name\":\"Ann\",\"email\":\"ann@example.com\",\"premuim\":0}";

    @Test
    public void anApprovedCardMakesTheUserPremiumOnTheServer() {
        Stores stores = signIn(FREE);
        PlanItem plan = firstPlan(stores);
        PaymentStripe screen = stripeScreen(plan);
        // The approval is queued before the click, so the payment the click makes is approved. The
        // declined-card test queues none and gets the decline error instead.
        Stripe.approveNextPaymentMethod("pm_card_1");
        screen.binding.payButton.performClick();
        // The test waits on the server's record rather than the screen, because the changed
        // premuim flag is what proves the payment reached the server.
        AppRun.await(() -> PaymentRoutes.user(TOKEN).get("premuim").getAsInt() == 1);
        JsonObject user = PaymentRoutes.user(TOKEN);
        assertEquals("Monthly", user.get("pack_name").getAsString());
        assertEquals("stripe", user.get("type").getAsString());
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your subscription is active."));
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares the view's CharSequence, which may be styled text, with the
        // string without converting it first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Walks the view tree depth first and stops at the first match. A tree with no matching
        // TextView gives false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void anApprovedPaypalOrderPaysThePlan() {
        Stores stores = signIn(FREE);
        // These settings replace the Stripe ones from signIn with a PayPal client id and currency.
        // api_key is repeated because the whole object is saved again.
        stores.settings.saveSettings(new Gson().fromJson("{\"api_key\":\"stub-api-key\","
                + "\"paypal_client_id\":\"client-1\",\"paypal_currency\":\"USD\"}", Settings.class));
        PlanItem plan = firstPlan(stores);
        // The approval is queued before the activity is built, since this screen starts the
        // checkout during setup without any click.
        PayPalCheckout.approveNextCheckout("ORDER-1", "PAYER-1");
        Robolectric.buildActivity(PaymentPaypal.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentPaypal.class).putExtra("payment", plan)).setup();
        AppRun.await(() -> PaymentRoutes.user(TOKEN).get("premuim").getAsInt() == 1);
        assertEquals("paypal", PaymentRoutes.user(TOKEN).get("type").getAsString());
        // The transaction id recorded on the server is the order id queued above.
        assertEquals("ORDER-1", PaymentRoutes.user(TOKEN).get("transaction_id").getAsString());
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDeclinedCardChangesNothing() {
        Stores stores = signIn(FREE);
        PaymentStripe screen = stripeScreen(firstPlan(stores));
        // No payment method was approved before this click, so the payment is declined.
        screen.binding.payButton.performClick();
        AppRun.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error : Your card was declined.", ShadowToast.getTextOfLatestToast());
        // The server's flag keeps the 0 from FREE, so a declined payment leaves the account as it
        // was.
        assertEquals(0, PaymentRoutes.user(TOKEN).get("premuim").getAsInt());
    }

    @Test
    public void anExpiredSubscriptionEndsTheSessionAtTheSplashScreen() {
        // A premium account whose expiry lies in the past. Opening the settings screen alone has
        // to end the session.
        signIn("{\"id\":8,\"name\":\"Cy\",\"email\":\"cy@example.com\",\"premuim\":1,\"pack_id\":1,"
                + "\"pack_name\":\"Monthly\",\"type\":\"stripe\",\"expired_in\":\"2000-01-31 10:00:00\"}");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // Polls the started-activity queue and keeps the first intent found, since
        // getNextStartedActivity removes what it returns.
        AppRun.await(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null);
        assertEquals(SplashActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        // The server's record was also downgraded, not only the app's screen state.
        assertEquals(0, PaymentRoutes.user(TOKEN).get("premuim").getAsInt());
    }
}
