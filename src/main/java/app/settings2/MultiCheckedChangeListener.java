/*
 * Routes a checked-state change to one of three handlers chosen by action, with target cast to the
 * matching type. Action 0 saves the push-notification switch and chains a FirebaseMessaging task
 * step on enable or disable. Action 1 relays the change from a Chip to the chip's listeners. Any
 * other action passes it to AvailablePpBalanceView.g.
 */
package app.settings2;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.prinerex.ui.settings.SettingsActivity;
import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.e_2;
import com.google.firebase.messaging.f_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;

public final class MultiCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    /**
     * Activity and View both implement KeyEvent.Callback, so one field can hold the settings
     * screen, a Chip or a balance view.
     */
    public final KeyEvent.Callback target;

    public MultiCheckedChangeListener(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int action = this.action;
        KeyEvent.Callback callback = this.target;
        switch (action) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) callback;
                if (isChecked) {
                    settingsActivity.preferencesEditor.putBoolean("switch_push_notification", true).apply();
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    f_2 subscribeTask = new f_2();
                    // f_2 is chained with onSuccessTask, so it runs only after that task succeeds;
                    // the preference above is saved either way.
                    messaging.j.onSuccessTask(subscribeTask);
                    return;
                }
                settingsActivity.preferencesEditor.putBoolean("switch_push_notification", false).apply();
                FirebaseMessaging messaging2 = FirebaseMessaging.getInstance();
                e_2 unsubscribeTask = new e_2();
                messaging2.j.onSuccessTask(unsubscribeTask);
                return;
            case 1:
                Chip chip = (Chip) callback;
                // Relays in a fixed order and skips any null listener; the first listener gets the
                // chip, the second gets the button that fired.
                MaterialCheckable.OnCheckedChangeListener<Chip> internalListener = chip.l;
                if (internalListener != null) {
                    internalListener.onCheckedChanged(chip, isChecked);
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.k;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            default:
                AvailablePpBalanceView.g((AvailablePpBalanceView) callback, compoundButton, isChecked);
                return;
        }
    }
}
