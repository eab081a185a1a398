/*
 * A third click dispatcher keyed by variant. Its actions include the add-download dialog's
 * positive button, Google sign-in, resetting the search screen and starting Firebase phone-number
 * verification. onClick casts the target to the type each variant needs; variants 8 to 10 and
 * default call static library handlers, and a mismatched target throws ClassCastException.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.login.PasswordForget;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.prinerex.ui.splash.SplashActivity;
import com.prinerex.ui.users.PhoneAuthActivity;
import com.prinerex.ui.users.PhoneAuthActivity.Callbacks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.checkout.paymentbutton.PaymentButton;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerHeader;
import com.stripe.android.paymentsheet.PaymentSheetActivity;

import app.payment.ui.PaymentOptionFragment;
import app.ui.callbacks.DispatchingObserver;

import search.ui.SearchFragment;

import java.util.concurrent.TimeUnit;

public final class PhoneAuthClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public PhoneAuthClickListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((AddDownloadFragment) obj).onPositiveClick();
                return;
            case 1:
                ((PaymentOptionFragment) obj).binding.actionButton.performClick();
                return;
            case 2:
                LoginActivity loginActivity = (LoginActivity) obj;
                // The sign-in result comes back to LoginActivity's onActivityResult with request
                // code 9002.
                loginActivity.startActivityForResult(loginActivity.googleSignInClient.getSignInIntent(), 9002);
                return;
            case 3:
                PasswordForget passwordForget = (PasswordForget) obj;
                passwordForget.startActivity(new Intent(passwordForget, (Class<?>) LoginActivity.class));
                passwordForget.finish();
                return;
            case 4:
                SearchFragment searchFragment = (SearchFragment) obj;
                // 0 is View.VISIBLE and 8 is View.GONE. The search screen returns to an empty
                // query with the results list and clear button shown and the other views hidden.
                if (searchFragment.binding.loadingView.getVisibility() == 0) {
                    searchFragment.binding.loadingView.setVisibility(8);
                }
                searchFragment.binding.emptyView.setVisibility(8);
                searchFragment.binding.queryInput.setText("");
                searchFragment.binding.resultsList.setVisibility(0);
                searchFragment.binding.filterView.setVisibility(8);
                searchFragment.binding.clearButton.setVisibility(0);
                searchFragment.binding.noResultsView.setVisibility(8);
                searchFragment.binding.toolbarView.setVisibility(8);
                // The view model is cleared before a new observer is added on resultsLiveData.
                // That observer is tied to the view lifecycle, so LiveData removes it when the
                // view is destroyed.
                searchFragment.searchViewModel.clear();
                searchFragment.searchViewModel.resultsLiveData.observe(searchFragment.getViewLifecycleOwner(), new DispatchingObserver(searchFragment, 9));
                return;
            case 5:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) obj;
                episodeDetailsActivity.onBackPressed();
                return;
            case 6:
                PhoneAuthActivity phoneAuthActivity = (PhoneAuthActivity) obj;
                String obj2 = phoneAuthActivity.binding.countryCode.getText().toString();
                // The full number is the country code text followed by the typed number: "+33" and
                // "612345678" give "+33612345678".
                String str = obj2 + phoneAuthActivity.binding.phoneNumber.getText().toString();
                // length counts characters, so any nine or more characters pass, while 8
                // characters show the toast and stop. The length < 9 test already covers the empty
                // case.
                if (phoneAuthActivity.binding.phoneNumber.getText().toString().isEmpty() || phoneAuthActivity.binding.phoneNumber.getText().toString().length() < 9) {
                    Toast.makeText(phoneAuthActivity, "Please complete the 9 digits numbers", 0).show();
                    return;
                }
                Toast.makeText(phoneAuthActivity, str, 0).show();
                // The new callbacks are stored on the activity before the options are built, so
                // the same instance is both kept and passed to verification.
                phoneAuthActivity.callbacks = new Callbacks(phoneAuthActivity);
                FirebaseAuth firebaseAuth = phoneAuthActivity.auth;
                PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(firebaseAuth);
                builder.b = str;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Converting 60 from seconds to seconds leaves 60, so c receives 60.
                builder.c = timeUnit.convert(60L, timeUnit);
                builder.f = phoneAuthActivity;
                builder.d = phoneAuthActivity.callbacks;
                PhoneAuthProvider.verifyPhoneNumber(builder.build());
                return;
            case 7:
                ((SplashActivity) obj).finishAffinity();
                return;
            case 8:
                // Variants 8 to 10 and default (11 or any other value) pass the target and the
                // clicked view to static library handlers.
                OtpPhoneFragment.o((OtpPhoneFragment) obj, view);
                return;
            case 9:
                PaymentButton.d((PaymentButton) obj, view);
                return;
            case 10:
                PayPalCountryPickerHeader.a((PayPalCountryPickerHeader) obj, view);
                return;
            default:
                PaymentSheetActivity.E((PaymentSheetActivity) obj, view);
                return;
        }
    }
}
