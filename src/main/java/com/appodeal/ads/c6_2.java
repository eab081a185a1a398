/*
 * A click handler whose switch on kind runs one of three navigation actions, each driving or
 * finishing the screen held in target.
 */
package com.appodeal.ads;

import android.content.Intent;
import android.view.View;

import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.register.RegistrationSucess;

/**
 * The app's merged click handlers under a shrunk name in a library package: kind picks the action,
 * and target must be the type that kind's case casts to.
 */
public final class c6_2 implements View.OnClickListener {
    /**
     * Cast inside each case to that case's type; a mismatch throws ClassCastException on click,
     * not at construction.
     */
    public final Object target;
    public final int kind;

    public c6_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                // The e-mail verification notice's restart: the app starts again at the splash
                // screen, which loads the account again.
                app.ui.callbacks.AnimeFragment fragment = ((app.ui.callbacks.PaymentStatusObserver) target).fragment;
                // Starts the splash screen before finishing the host activity, so Back does not
                // lead to the finished one.
                fragment.startActivity(new Intent(fragment.requireActivity(), com.prinerex.ui.splash.SplashActivity.class));
                fragment.requireActivity().finish();
                return;
            }
            case 4: {
                // The networks tab's filter button opens its networks' spinner.
                ((app.payment.ui.PaymentDetailsHolder) target).binding.networksSpinner.performClick();
                return;
            }
            case 6: {
                // After sign-up, the new account signs in.
                RegistrationSucess activity = (RegistrationSucess) target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            }
            // Any kind besides 2, 4 and 6 throws when the view is clicked, since the constructor
            // checks nothing.
            default:
                throw new IllegalArgumentException("No click handler of kind " + kind);
        }
    }
}
