/*
 * Lets a user reset a forgotten password with a mailed code. onCreate builds the view binding, the
 * activity-scoped LoginViewModel and an email validator, and loads the settings' background image.
 * It gives the send, login and back buttons shared listener classes, each built with this activity
 * and a kind number. The reset button runs resetPassword, which checks the code and password
 * fields and calls the API. The API's answer goes through PasswordForgetObserver into resetResult,
 * and the DispatchingObserver (kind 5) registered in onCreate reacts to every value posted there.
 */
package com.prinerex.ui.login;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.prinerex.R;
import com.prinerex.di.Injectable;
import com.prinerex.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import app.core.ImageLoader;
import app.network.Resource;
import app.ui.callbacks.DispatchingObserver;
import app.ui.callbacks2.StreamLinkCallback;
import app.ui.listeners2.ClickDispatcher;
import app.ui.listeners2.MultiActionClickListener;
import binding.PasswordForgetBinding;
import viewmodel.PasswordForgetObserver;

/**
 * Forgot password: the account's email is sent a reset code (password/email); with that code a new
 * password is set (password/reset), after which the user signs in with it.
 */
public class PasswordForget extends AppCompatActivity implements Injectable {
    public static final int REQUEST_CODE = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public config.AppConfig appSettings;

    public PasswordForgetBinding binding;
    public LoginViewModel viewModel;
    public AwesomeValidation validator;
    /** The answer to the last reset asked for. */
    public final MutableLiveData<Resource> resetResult = new MutableLiveData<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_password_forget);
        ImageLoader.configureWindow(this, true, REQUEST_CODE);
        ImageLoader.applyWindowFlags(this);
        // The provider is keyed to this activity, so the same LoginViewModel instance comes back
        // across configuration changes while the activity's scope lives.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // TEXT_INPUT_LAYOUT style shows validation errors on the TextInputLayout itself;
        // resetPassword never calls this validator, so the email rule applies only where validate
        // is called.
        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // A value that does not match Patterns.EMAIL_ADDRESS gets the err_email message on
        // til_forgot_email.
        validator.addValidation(this, R.id.til_forgot_email, Patterns.EMAIL_ADDRESS, R.string.err_email);

        Glide.g(getApplicationContext())
                .i()
                .M(appSettings.getSettings().getBackgroundImage())
                .l()
                .i(vb.l_2.a)
                .Q(cc.g_2.d())
                .A()
                .K(binding.backgroundImage);

        binding.sendButton.setOnClickListener(new ClickDispatcher(this, 4));
        binding.loginButton.setOnClickListener(new MultiActionClickListener(this, 2));
        binding.backToLoginButton.setOnClickListener(new StreamLinkCallback(this, 1));
        binding.resetButton.setOnClickListener(v -> resetPassword());
        // Observed with this activity as lifecycle owner, so results arrive only while it is
        // started and the observer is removed when it is destroyed.
        resetResult.observe(this, new DispatchingObserver(this, 5));
    }

    /** Sets the new password with the mailed code, for the email the code was sent to. */
    private void resetPassword() {
        // The email is taken as typed, untrimmed, unlike the code on the next line.
        String email = binding.emailLayout.getEditText().getText().toString();
        String code = binding.codeLayout.getEditText().getText().toString().trim();
        String password = binding.passwordLayout.getEditText().getText().toString();
        // Both errors are set before the early return, so every empty field is flagged at once;
        // passing null clears an error left by an earlier attempt.
        binding.codeLayout.setError(code.isEmpty() ? getString(R.string.err_reset_code) : null);
        binding.passwordLayout.setError(password.isEmpty() ? getString(R.string.err_password_empty) : null);
        if (code.isEmpty() || password.isEmpty()) {
            return;
        }
        // The success view is hidden before the request, so a result from an earlier attempt does
        // not stay on screen while the new one is pending.
        binding.successLayout.setVisibility(View.GONE);
        binding.progressView.setVisibility(View.VISIBLE);
        // The same password string fills both password arguments. The answer is posted into
        // resetResult, where the observer from onCreate picks it up.
        viewModel.repository.api.resetPassword(code, email, password, password)
                .w(new PasswordForgetObserver(resetResult));
    }
}
