/*
 * Reacts to two LiveData results for the settings screen, chosen by action. Action 0 takes an
 * ActiveState and, when the active count is not positive, asks subscriptionViewModel to end the
 * subscription and watches endSubscriptionResult with SubscriptionObserver action 1. Any other
 * action tells the user the subscription ended, opens SplashActivity and finishes the settings
 * screen.
 */
package app.settings2;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.applovin.exoplayer2.g0_2;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.splash.SplashActivity;

import compat.SnackbarCompat;
import app.models.ActiveState;

public final class CreditObserver implements Observer {
    public final int action;
    public final SettingsActivity activity;

    public CreditObserver(SettingsActivity settingsActivity, int action) {
        this.action = action;
        this.activity = settingsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int action = this.action;
        SettingsActivity settingsActivity = this.activity;
        switch (action) {
            case 0:
                ActiveState activeState = (ActiveState) obj;
                // A count of 0 or -1 starts the ending; a count of 1 or more returns with nothing
                // done.
                if (activeState.getActive().intValue() <= 0) {
                    settingsActivity.subscriptionViewModel.endSubscription();
                    // The observer is bound to the activity's lifecycle, so it stops receiving
                    // results once settings is destroyed.
                    settingsActivity.subscriptionViewModel.endSubscriptionResult.observe(settingsActivity, new SubscriptionObserver(settingsActivity, 1));
                    return;
                }
                return;
            default:
                // API 25 needs the compat toast; other versions use a plain Toast
                if (Build.VERSION.SDK_INT == 25) {
                    SnackbarCompat toast = SnackbarCompat.create(settingsActivity, "You Subscription has ended !");
                    toast.setFailureListener(new g0_2(6));
                    toast.show();
                } else {
                    Toast.makeText(settingsActivity, "You Subscription has ended !", 0).show();
                }
                settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
                return;
        }
    }
}
