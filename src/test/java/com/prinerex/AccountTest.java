package com.prinerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.prinerex.ui.viewmodels.LoginViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.models.AuthToken;
import app.models.UserAccount;
import managers.TokenManager;
import retrofit2.HttpException;
import status.FavoriteResult;
import viewmodel.DetailRepositoryHolder;

/**
 * The account as the app reaches it: the signed-in user's requests carry the token the token store
 * holds, and the access code is checked by the server through the login view model.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    static final class Injected {
        @Inject
        TokenManager tokenManager;
        @Inject
        DetailRepositoryHolder repository;
        @Inject
        ViewModelProvider.Factory viewModelFactory;
    }

    private Injected app;

    @Before
    public void start() {
        AppRun.startServer();
        app = new Injected();
        ((EasyPlexApp) RuntimeEnvironment.getApplication()).a().b(app);
    }

    /** What a request delivers on the main thread: its value, or its error. */
    private static <T> Object outcome(ii.h_2<T> single) {
        Object[] outcome = new Object[1];
        single.g(yi.a_2.b).e(hi.b_2.a()).c(new ii.j_2<T>() {
            @Override
            public void b(T value) {
                outcome[0] = value;
            }

            @Override
            public void onError(Throwable e) {
                outcome[0] = e;
            }
        });
        AppRun.await(() -> outcome[0] != null);
        return outcome[0];
    }

    @Test
    public void theUsersRequestsCarryTheTokenOfTheTokenStore() {
        String email = "user-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        assertTrue(outcome(app.repository.api.register("Kim", email, "secret1")) instanceof AuthToken);
        // No one is signed in yet: the account is refused.
        Object refused = outcome(app.repository.getUserDetail());
        assertEquals(401, ((HttpException) refused).code());
        // A wrong password gets no token.
        assertEquals(401, ((HttpException) outcome(app.repository.api.login(email, "wrong"))).code());

        AuthToken token = (AuthToken) outcome(app.repository.api.login(email, "secret1"));
        assertNotNull(token.getAccessToken());
        app.tokenManager.saveToken(token);
        UserAccount account = (UserAccount) outcome(app.repository.getUserDetail());
        assertEquals("Kim", account.getName());
        assertEquals(email, account.getEmail());

        app.tokenManager.clear();
        assertNull(app.tokenManager.getToken().getAccessToken());
        assertEquals(401, ((HttpException) outcome(app.repository.getUserDetail())).code());
    }

    @Test
    public void theAccessCodeIsCheckedByTheServer() {
        LoginViewModel viewModel = app.viewModelFactory.create(LoginViewModel.class);
        List<String> answers = new ArrayList<>();
        viewModel.result.observeForever(result -> answers.add(result.getStatus()));
        viewModel.submitEmail("0000");
        AppRun.await(() -> answers.size() == 1);
        viewModel.submitEmail("4321");
        AppRun.await(() -> answers.size() == 2);
        assertEquals("nomatch", answers.get(0));
        assertEquals("match", answers.get(1));
    }
}
