/*
 * Watches subscription results on the settings screen, chosen by action. Action 0 reads a
 * FavoriteResult and, on status "expired", calls expireSubscription and observes
 * expireSubscriptionResult with CreditObserver action 1. Any other action reads a UserAccount and,
 * if it is non-null, tells the user, opens SplashActivity and finishes settings.
 */
package app.settings2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.splash.SplashActivity;

import app.models.UserAccount;
import status.FavoriteResult;
import app.core.ImageLoader;

public final class SubscriptionObserver implements Observer {
    public final int action;
    public final SettingsActivity activity;

    public SubscriptionObserver(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int action = this.action;
        SettingsActivity settingsActivity = this.activity;
        switch (action) {
            case 0:
                FavoriteResult favoriteResult = (FavoriteResult) obj;
                if (favoriteResult.getStatus().equals("expired")) {
                    settingsActivity.subscriptionViewModel.expireSubscription();
                    // CreditObserver action 1 does the warning and the restart through splash, so
                    // nothing else runs here.
                    settingsActivity.subscriptionViewModel.expireSubscriptionResult.observe(settingsActivity, new CreditObserver(settingsActivity, 1));
                    return;
                }
                return;
            default:
                UserAccount userAccount = (UserAccount) obj;
                // A null account is ignored and the settings screen stays open.
                if (userAccount != null) {
                    ImageLoader.showMessage(settingsActivity, "You Subscription has ended !");
                    settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                    settingsActivity.finish();
                    return;
                }
                return;
        }
    }
}
