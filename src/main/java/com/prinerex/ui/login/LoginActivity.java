/*
 * Drives sign-in. A LoginViewModel built by the injected factory supplies the requests, and its
 * loginResult LiveData carries outcomes to one observer. Google sign-in comes back through
 * onActivityResult, which hides the form, shows progress and sends the account's ID token to the
 * server. After a success, onLoginSuccess registers the device, and then loadAccount fetches and
 * saves the user and picks the next screen. The access-code form and the login form are shown in
 * turn, depending on whether an accepted code is stored.
 */
package com.prinerex.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.prinerex.R;
import com.prinerex.di.Injectable;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.users.PhoneAuthActivity;
import com.prinerex.ui.users.UserProfiles;
import com.prinerex.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import app.core.AppConfig;
import app.core.DialogHelper;
import app.core.ImageLoader;
import app.models.UserAccount;
import app.payment.ui.ScreenStateObserver;
import app.ui.callbacks2.ViewClickListener;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners2.MixedActionClickListener;
import app.ui.listeners2.MultiActionClickListener;
import app.ui.listeners2.PhoneAuthClickListener;
import binding.ActivityLoginBinding;
import managers.AuthManager;
import managers.TokenManager;

/**
 * Sign-in screen. The access code comes first (checked by the server; the code it accepted is kept
 * under AppConfig.pendingText), then the email and password. Once signed in, this device joins
 * the account's devices, the account is kept, and the main screen opens (the profile picker first
 * when the account has profiles).
 */
public class LoginActivity extends AppCompatActivity implements Injectable {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int requestCode = 0;
    /** The request code of Google's sign-in screen, as the sign-in buttons start it. */
    public static final int GOOGLE_SIGN_IN = 9002;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public config.AppConfig appSettings;
    @Inject
    public TokenManager tokenManager;
    @Inject
    public AuthManager authManager;
    @Inject
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public ActivityLoginBinding binding;
    public LoginViewModel loginViewModel;
    /** The same view model as loginViewModel. */
    public LoginViewModel viewModel;
    public AwesomeValidation validator;
    /** The sign-in requests (the view model's), as the social sign-in observer reaches them. */
    public AuthRepository authRepository;
    public GoogleSignInClient googleSignInClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_login);
        ImageLoader.configureWindow(this, true, DEFAULT_INDEX);
        ImageLoader.applyWindowFlags(this);
        // Built through the injected factory, so viewModelFactory must already be set when this
        // line runs.
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        viewModel = loginViewModel;
        // This is the same object as loginViewModel.authRepository, kept so that code holding this
        // activity can reach the view model's requests.
        authRepository = loginViewModel.authRepository;

        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // The email must match Android's e-mail pattern, and [\s\S]+ requires the password to have
        // at least one character of any kind, spaces included.
        validator.addValidation(this, R.id.til_login_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        validator.addValidation(this, R.id.til_login_password, "[\\s\\S]+", R.string.err_password_empty);

        // requestIdToken makes Google's sign-in return an ID token for this client id; without it,
        // getIdToken() in onActivityResult would be null.
        googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(AppConfig.googleClientId).requestEmail().build());

        Glide.g(getApplicationContext())
                .i()
                .M(appSettings.getSettings().getBackgroundImage())
                .l()
                .i(vb.l_2.a)
                .Q(cc.g_2.d())
                .A()
                .K(binding.backgroundImage);

        // The access code is asked for until the server has accepted one on this device.
        boolean codeAccepted = preferences.getString(AppConfig.pendingText, null) != null;
        // Exactly one form is visible: code entry before a code is accepted, email and password
        // after.
        binding.codeLayout.setVisibility(codeAccepted ? View.GONE : View.VISIBLE);
        binding.loginLayout.setVisibility(codeAccepted ? View.VISIBLE : View.GONE);

        binding.checkButton.setOnClickListener(new ViewClickListener(this, 2));
        binding.loginButton.setOnClickListener(new ActionClickListener(this, 2));
        binding.registerButton.setOnClickListener(new app.ui.listeners2.ActionClickListener(this, 2));
        binding.forgotPasswordButton.setOnClickListener(new MultiActionClickListener(this, 1));
        binding.helpButton.setOnClickListener(new MixedActionClickListener(this, 5));
        binding.googleButton.setOnClickListener(new PhoneAuthClickListener(this, 2));
        // Phone sign-in is started without a result, so nothing from it comes back through
        // onActivityResult.
        binding.phoneButton.setOnClickListener(v -> startActivity(new Intent(this, PhoneAuthActivity.class)));
        // loginResult is also handed to the Google request's observer in onActivityResult.
        loginViewModel.loginResult.observe(this, new ScreenStateObserver(this, 3));
    }

    /** Google's sign-in answer: its account's token signs in on the server. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes were already passed to super and need nothing more here.
        if (requestCode != GOOGLE_SIGN_IN) {
            return;
        }
        GoogleSignInAccount account;
        try {
            // A cancelled or failed Google sign-in throws ApiException, which shows the error
            // dialog and leaves the form visible.
            account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
        } catch (ApiException e) {
            DialogHelper.showLoginErrorDialog(this);
            return;
        }
        // The form is hidden only once an account is in hand; loadAccount's error path shows it
        // again.
        binding.formLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        loginViewModel.authRepository.api.loginWithGoogle(account.getIdToken()).w(new viewmodel.ItemObserver(loginViewModel.loginResult));
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        // Without a focused view there is no window token, and so no keyboard to hide.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Runs once the token is saved: this device joins the account's devices (the server keeps one
     * entry per serial number), then the account is loaded and kept, and the next screen opens.
     */
    public void onLoginSuccess() {
        // Success and failure both go on to loadAccount, so a failed device registration never
        // stops sign-in.
        loginViewModel.authRepository.api.createDevice(ImageLoader.getDeviceId(this), Build.MODEL, Build.DEVICE)
                .g(yi.a_2.b).e(hi.b_2.a()).c(new ii.j_2<UserAccount>() {
                    @Override
                    public void b(UserAccount user) {
                        loadAccount();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadAccount();
                    }
                });
    }

    private void loadAccount() {
        loginViewModel.repository.getUserDetail().g(yi.a_2.b).e(hi.b_2.a()).c(new ii.j_2<UserAccount>() {
            @Override
            public void b(UserAccount user) {
                // The user is saved before either next screen opens.
                authManager.saveUser(user);
                // A null or empty profile list goes straight to the main screen.
                if (user.getProfiles() != null && !user.getProfiles().isEmpty()) {
                    // An account with profiles picks one first; the picker then opens the main screen.
                    startActivity(new Intent(LoginActivity.this, UserProfiles.class));
                    finish();
                } else {
                    openMainActivity();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the form comes back and the progress bar hides so the user can retry;
                // nothing stored earlier is cleared here.
                binding.formLayout.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                DialogHelper.showLoginErrorDialog(LoginActivity.this);
            }
        });
    }

    /** The main screen, in place of every screen before it. */
    public void openMainActivity() {
        Intent intent = new Intent(this, BaseActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task before BaseActivity starts, so Back cannot
        // return to sign-in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** Takes a social network's sign-in answer (MultiEventListener) for this screen. */
    public static final class SignInObserver {
        public final LoginActivity loginActivity;

        public SignInObserver(LoginActivity loginActivity) {
            this.loginActivity = loginActivity;
        }
    }
}
