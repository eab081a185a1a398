/*
 * Shows the sign-up screen. onCreate inflates the layout into binding, sets up the window and
 * toolbar, and registers validation for the name, email and password input layouts. It then loads
 * the configured background image and attaches listeners to the register and close buttons.
 */
package com.prinerex.ui.register;

import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.listeners2.MixedActionClickListener;

import binding.ActivityRegisterBinding;

import com.prinerex.R;
import com.prinerex.di.Injectable;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;

import javax.inject.Inject;

import app.ui.callbacks2.ViewClickListener;

import viewmodel.DetailRepositoryHolder;

import app.core.ImageLoader;

public class RegisterActivity extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_CODE = 0;
    public AwesomeValidation validation;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public ActivityRegisterBinding binding;

    @Inject
    public config.AppConfig sessionStore;
    @Inject
    public managers.TokenManager preferenceStore;

    @Inject
    public DetailRepositoryHolder repository;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate. sessionStore is dereferenced later in this method, so
        // it must already be set by then.
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_signup);
        ImageLoader.configureWindow(this, true, DEFAULT_CODE);
        ImageLoader.applyWindowFlags(this);
        /* AwesomeValidation init */
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // The name rule requires at least one non-space character, so "  Bo" passes and "   "
        // fails.
        validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validation.addValidation(this, R.id.til_email, android.util.Patterns.EMAIL_ADDRESS, R.string.err_email);
        // The password may use ASCII letters, digits, the listed punctuation, space, tab, carriage
        // return, line feed, form feed and hyphen, and must have at least one character. "abc 12!"
        // fits the pattern.
        validation.addValidation(this, R.id.til_password, "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+", R.string.err_password);
        ImageLoader.setupToolbar(this, binding.toolbar);

        Glide.g(getApplicationContext())
                .i()
                .M(sessionStore.getSettings().getBackgroundImage())
                .l()
                .i(vb.l_2.a)
                .Q(cc.g_2.d())
                .A()
                .K(binding.backgroundImage);
        binding.registerButton.setOnClickListener(new ViewClickListener(this, 4));
        binding.closeButton.setOnClickListener(new MixedActionClickListener(this, 9));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Glide.c(this).b();
    }
}
