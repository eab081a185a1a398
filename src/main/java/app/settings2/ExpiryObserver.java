/*
 * Watches subscription results on the settings screen, chosen by action. Action 0 reads a
 * FavoriteResult and, on status "expired", calls expireSubscription and hands
 * expireSubscriptionResult to PlansObserver action 1, which ends the session. Any other action
 * shows a message, opens SplashActivity and finishes settings.
 */
package app.settings2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.splash.SplashActivity;

import status.FavoriteResult;
import app.core.ImageLoader;

public final class ExpiryObserver implements Observer {
    public final int action;
    public final SettingsActivity activity;

    public ExpiryObserver(SettingsActivity settingsActivity, int action) {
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
                // Only the exact lowercase "expired" matches; any other status leaves the
                // subscription as it is.
                if (favoriteResult.getStatus().equals("expired")) {
                    settingsActivity.subscriptionViewModel.expireSubscription();
                    settingsActivity.subscriptionViewModel.expireSubscriptionResult.observe(settingsActivity, new PlansObserver(settingsActivity, 1));
                    return;
                }
                return;
            default:
                // Unlike PlansObserver action 1, the message always goes through
                // ImageLoader.showMessage, whatever the API level.
                ImageLoader.showMessage(settingsActivity, "You Subscription has ended !");
                settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
                return;
        }
    }
}
