/*
 * Dispatches a click to one of ten actions chosen by the type code given at construction, casting
 * the stored target to the class that code expects. A code paired with the wrong target throws
 * ClassCastException on the click. Codes 1, 2 and 4 start another screen and finish the current
 * one, and codes 3 and 5 start asynchronous requests. Codes 6 to 8 and the default hand the target
 * and view to a static method of the target's class.
 */
package app.ui.callbacks2;

import android.content.Intent;
import android.view.View;

import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.login.PasswordForget;
import com.prinerex.ui.payment.Payment;
import com.prinerex.ui.payment.PaymentStripe;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.splash.SplashActivity;
import com.prinerex.ui.users.UserProfiles;
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import profiles.ProfileResultObserver;

import java.util.Objects;

public final class StreamLinkCallback implements View.OnClickListener {

    public final int type;
    /**
     * Receiver of the action; its runtime class must match type.
     */
    public final Object target;

    public StreamLinkCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((DetailsFragment.DetailPresenterHelper) this.target).binding.itemLayout.performClick();
                return;
            case 1:
                PasswordForget passwordForget = (PasswordForget) this.target;
                int forgetRequestCode = PasswordForget.REQUEST_CODE;
                passwordForget.startActivity(new Intent(passwordForget, LoginActivity.class));
                passwordForget.finish();
                return;
            case 2:
                Payment payment = (Payment) this.target;
                int paymentRequestCode = Payment.REQUEST_CODE;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                return;
            case 3:
                PaymentStripe paymentStripe = (PaymentStripe) this.target;
                // The submit button is hidden and the progress bar shown before the card is read.
                paymentStripe.binding.submitButton.setVisibility(View.GONE);
                paymentStripe.binding.progressBar.setVisibility(View.VISIBLE);
                PaymentMethodCreateParams params = paymentStripe.binding.cardInputWidget.getPaymentMethodCreateParams();
                paymentStripe.binding.cardInputWidget.setCardHint("12121");
                // A request is made only when the card widget returns parameters, and its result
                // goes to PaymentMethodCallback.
                if (params != null) {
                    paymentStripe.stripe.createPaymentMethod(params, new com.prinerex.ui.payment.PaymentMethodCallback(paymentStripe));
                    return;
                }
                return;
            case 4:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // Clears every stored manager and the local database before deleting the cache
                // directory.
                settingsActivity.tokenManager.clear();
                settingsActivity.adsManager.clear();
                settingsActivity.authManager.clear();
                settingsActivity.statusManager.clear();
                settingsActivity.mediaRepository.clearDatabase();
                try {
                    SettingsActivity.deleteDir(settingsActivity.getCacheDir());
                } catch (Exception e) {
                    Object[] objArr = {e.getMessage()};
                    dt.a_2.a.b("Error Deleting : %s", objArr);
                }
                // Settings are cleared last; then the app restarts at the splash screen and this
                // activity finishes.
                settingsActivity.mediaRepository.clearSettings();
                settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
                return;
            case 5:
                final UserProfiles userProfiles = (UserProfiles) this.target;
                // Sends the name typed in the name field, with the result going to
                // ProfileResultObserver; requireNonNull throws NullPointerException if the layout
                // has no EditText.
                userProfiles.repository.api.updateProfile(Objects.requireNonNull(userProfiles.binding.nameInputLayout.getEditText()).getText().toString()).g(yi.a_2.c).e(hi.b_2.a()).c(new ProfileResultObserver(userProfiles));
                return;
            case 6:
                OtpLoginFragment.q((OtpLoginFragment) this.target, view);
                return;
            case 7:
                SplitLoginFragment.o((SplitLoginFragment) this.target, view);
                return;
            case 8:
                PayPalCryptoCurrencyConversionView.a((PayPalCryptoCurrencyConversionView) this.target, view);
                return;
            default:
                // Any code other than 0 to 8 lands here.
                InformationZoneView.b((InformationZoneView) this.target, view);
                return;
        }
    }
}
