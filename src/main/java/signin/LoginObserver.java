/*
 * Writes straight into activity.loginViewModel.loginResult, so the activity and its view model
 * must still exist when the answer arrives.
 */
package signin;

import com.prinerex.ui.login.LoginActivity;

import app.models.AuthToken;
import app.network.Resource;

/**
 * Receives the email sign-in's answer and hands it to the login screen's result (the token on
 * success; an error for wrong credentials or a failed request).
 */
public final class LoginObserver implements ii.j_2<AuthToken> {
    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ji.b_2 d) {
    }

    @Override
    public void b(AuthToken token) {
        activity.loginViewModel.loginResult.setValue(Resource.success(token));
    }

    @Override
    public void onError(Throwable e) {
        // Only null goes into the error result and e is dropped, so the screen cannot tell a wrong
        // password from a network failure by this value.
        activity.loginViewModel.loginResult.setValue(Resource.error(null));
    }
}
