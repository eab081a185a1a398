/*
 * Handles the sign-up result for RegisterActivity. A returned token opens RegistrationSucess and
 * closes the form screen; an error brings the form back and shows a toast.
 */
package registration;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.register.RegisterActivity;
import com.prinerex.ui.register.RegistrationSucess;

import app.models.AuthToken;

/**
 * Receives the sign-up's answer: a made account goes on to the success screen (from where the user
 * signs in); a refused form (an email already taken, or a failed request) comes back with a
 * message.
 */
public final class RegisterResultObserver implements ii.j_2<AuthToken> {
    public final RegisterActivity activity;

    public RegisterResultObserver(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ji.b_2 d) {
    }

    @Override
    public void b(AuthToken token) {
        // The token is not stored here, and finishing the activity keeps Back from returning to
        // the filled form.
        activity.startActivity(new Intent(activity, RegistrationSucess.class));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        // The progress bar is hidden and the form shown again, so the user can correct it and send
        // it again.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.formContainer.setVisibility(View.VISIBLE);
        Toast.makeText(activity, R.string.register_error, Toast.LENGTH_SHORT).show();
    }
}
