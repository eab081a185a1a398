package com.prinerex.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.exoplayer2.a.s0_2;
import com.prinerex.R;
import com.prinerex.ui.viewmodels.SettingsViewModel;

import javax.inject.Inject;

import app.binding.SettingsBinding;
import app.models.UserAccount;
import app.settings2.SubscriptionObserver;
import config.AppConfig;
import managers.AuthManager;
import managers.TokenManager;
import profile.ProfileEditModel;

/**
 * The settings screen. Signed in, it shows the account; with a membership (the premium check), the
 * membership card with the plan and its end date, and it asks the server whether the subscription
 * has run out: an expired one is ended and the session restarts at the splash screen
 * (SubscriptionObserver kind 0, then CreditObserver kind 1).
 */
public class SettingsActivity extends AppCompatActivity {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppConfig appConfig;
    @Inject
    public AuthManager authManager;
    @Inject
    public TokenManager tokenManager;

    public SettingsBinding binding;
    public SettingsViewModel settingsViewModel;
    public SettingsViewModel subscriptionViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.settings);
        binding.setLifecycleOwner(this);
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        subscriptionViewModel = settingsViewModel;

        UserAccount user = authManager.getUserInfo();
        boolean signedIn = tokenManager.getToken().getAccessToken() != null;
        boolean premium = signedIn && s0_2.c(authManager) == 1;
        ProfileEditModel model = new ProfileEditModel();
        model.login.d(signedIn);
        model.showCard.d(premium);
        binding.setViewModel(model);
        binding.btnLogin.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        binding.subscribeButton.setVisibility(signedIn && !premium ? View.VISIBLE : View.GONE);
        if (signedIn) {
            binding.authName.setText(user.getName());
            binding.authEmail.setText(user.getEmail());
        }
        if (premium) {
            binding.authType.setText(user.getPackName());
            binding.membershipExpireIn.setText(getString(R.string.membership_until, user.getExpiredIn()));
            subscriptionViewModel.expiration.observe(this, new SubscriptionObserver(this, 0));
            subscriptionViewModel.checkExpiration();
        }
        settingsViewModel.loadPlans();
    }
}
