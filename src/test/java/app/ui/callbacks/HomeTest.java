/*
 * Robolectric tests of the home screen: each one starts the server through AppRun, launches
 * SplashActivity, follows it to the BaseActivity it opens, and waits until the AnimeFragment is
 * attached with its binding built. The tests then press home buttons or call click listeners
 * directly and check dialogs, toasts, the stored token and the next started activity. The
 * signed-in cases save a token in the app's own TokenManager and register an account with the
 * server under the same token before opening the home again, so the screen loads that account.
 */
package app.ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.prinerex.AppRun;
import com.prinerex.EasyPlexApp;
import com.prinerex.R;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.models.AuthToken;
import managers.TokenManager;
import stubserver.PaymentRoutes;

/** The home's dialogs (a title request, the popular casts, a row's whole list) and its account section. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private BaseActivity main;
    private AnimeFragment home;

    /**
     * A holder whose field the application's injector fills, giving the test the TokenManager
     * instance the app itself reads.
     */
    static final class Stores {
        @Inject
        TokenManager tokenManager;
    }

    @Before
    public void openTheHome() {
        AppRun.startServer();
        open();
    }

    private void open() {
        main = (BaseActivity) AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // The fragment is found by its simple class name as tag; a non-null binding means its view
        // has been inflated, which the tests need before pressing buttons.
        AppRun.await(() -> (home = (AnimeFragment) main.getSupportFragmentManager()
                .findFragmentByTag(AnimeFragment.class.getSimpleName())) != null && home.binding != null);
    }

    @Test
    public void aTitleRequestIsSentAndItsDialogCloses() {
        Dialog dialog = new Dialog(main);
        dialog.show();
        EditText text = new EditText(main);
        text.setText("Please add Harbor Lights 2");
        // Kind 1 with the home, the text and the dialog; the test expects the request to be sent,
        // the dialog closed and the success toast shown.
        new app.ui.clicks.MultiActionClickListener(1, home, text, dialog).onClick(text);
        AppRun.await(() -> !dialog.isShowing());
        assertEquals(main.getString(R.string.suggest_success), ShadowToast.getTextOfLatestToast());
    }

    /** The titles that a dialog's list shows once its first page has come. */
    private static List<String> titlesOf(Dialog dialog, int count) {
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        // Waits for the adapter's full count, but only rows the list has laid out as children are
        // read, so the returned list can hold fewer titles than count.
        AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.addAll(AppRun.texts(list.getChildAt(i)));
        }
        return names;
    }

    @Test
    public void theCastsTitleOpensThePopularCastsMostViewedFirst() {
        home.binding.castersLabel.performClick();
        // Four casts are expected; the test checks that the first shown is the most viewed one.
        List<String> names = titlesOf(ShadowDialog.getLatestDialog(), 4);
        assertFalse(names.isEmpty());
        assertEquals("Cora Dale", names.get(0));
    }

    @Test
    public void theNewReleasesButtonOpensAllTheMoviesNewestFirst() {
        home.binding.newReleasesButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.new_releases), ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        // Six movies are expected, and the first must be the newest release.
        assertEquals("North of Noon", titlesOf(dialog, 6).get(0));
    }

    /** Signs the app and the server in with this account (the state the sign-in screens leave) and opens the home again. */
    private TokenManager signInAndOpen(String accountJson) {
        Stores stores = new Stores();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(stores);
        AuthToken token = new AuthToken();
        token.setAccessToken("token-home");
        stores.tokenManager.saveToken(token);
        // The server keys the account by the same token string, so the app's requests carrying
        // that token receive this account.
        PaymentRoutes.putUser("token-home", JsonParser.parseString(accountJson).getAsJsonObject());
        // Opens the home again so it reads the new sign-in state instead of the one from setUp.
        open();
        return stores.tokenManager;
    }

    @Test
    public void aMembersHomeShowsTheirNameAndItsSignOutEndsTheSession() {
        // A premium account whose subscription ends far in the future, so the home shows the
        // member and not an expiry.
        TokenManager tokens = signInAndOpen("{\"id\":21,\"name\":\"Dana Reed\",\"email\":\"dana@example.com\",\"premuim\":1,"
                + "\"pack_name\":\"Monthly\",\"expired_in\":\"2099-01-31 10:00:00\",\"type\":\"stripe\",\"profiles\":[]}");
        AppRun.await(() -> AppRun.texts(main).contains("Dana Reed"));
        home.binding.logoutButton.performClick();
        // Sign-out must finish the screen, clear the stored access token and start SplashActivity.
        AppRun.await(main::isFinishing);
        assertNull(tokens.getToken().getAccessToken());
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneTapOnSubscribeShowsASignedInUserThePlans() {
        // A free account, so the home shows the subscribe button instead of member details.
        signInAndOpen("{\"id\":23,\"name\":\"Flo Lane\",\"email\":\"flo@example.com\",\"premuim\":0,\"profiles\":[]}");
        AppRun.await(() -> home.binding.subscribeButton.isShown());
        home.binding.subscribeButton.performClick();
        // The plans dialog counts as shown once its decor view lists the pack name.
        AppRun.await(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Monthly"));
    }

    @Test
    public void aMemberWhoseSubscriptionRanOutIsToldAndSentToTheSplashScreen() {
        // A premium account whose expiry has passed; the app is expected to end the session on its
        // own.
        signInAndOpen("{\"id\":22,\"name\":\"Eli Moss\",\"email\":\"eli@example.com\",\"premuim\":1,"
                + "\"pack_name\":\"Monthly\",\"expired_in\":\"2000-01-31 10:00:00\",\"type\":\"paypal\",\"profiles\":[]}");
        AppRun.await(main::isFinishing);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        // The app must also downgrade the account on the server to not premium.
        assertEquals(0, PaymentRoutes.user("token-home").get("premuim").getAsInt());
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
