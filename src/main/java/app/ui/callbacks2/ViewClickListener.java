/*
 * Click handler shared by many screens; $r8$classId decides what f$0 is and what a click does. A
 * click may forward to a bound button, submit a login email, return from payment to the splash
 * screen, or validate and submit a registration. It may also pick a font size, go back with a
 * transition, or pass to a static handler on a PayPal or Stripe view, fragment or adapter.
 */
package app.ui.callbacks2;

import android.content.Intent;
import android.view.View;

import com.prinerex.R;
import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.payment.Payment;
import com.prinerex.ui.register.RegisterActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.splash.SplashActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.paypal.pyplcheckout.ui.feature.auth.NativeAuthParentFragment;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsHeaderView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.stripe.android.view.PaymentMethodsAdapter;

import app.moviedetails.listeners.DialogItemClickListener;
import payment.PaymentSheetHolder;
import app.ui.callbacks.ActivityObserver;
import registration.RegisterResultObserver;

import java.util.ArrayList;
import java.util.Objects;

public final class ViewClickListener implements View.OnClickListener {
    public final int $r8$classId;
    /**
     * The object the branch acts on; its runtime type must match the id, or the cast in onClick
     * throws ClassCastException.
     */
    public final Object f$0;

    public ViewClickListener(Object target, int classId) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        Object target = this.f$0;
        switch (classId) {
            case 0:
                ((CategoryAdapter.CategoryHolder) target).binding.button.performClick();
                return;
            case 1:
                ((PaymentSheetHolder) target).binding.button.performClick();
                return;
            // The email is read at click time. Each click replaces the observer on result, bound to
            // the activity's lifecycle.
            case 2:
                LoginActivity loginActivity = (LoginActivity) target;
                String email = loginActivity.binding.emailInput.getEditText().getText().toString();
                loginActivity.viewModel.result.removeObservers(loginActivity);
                // submitEmail is called before the new observer attaches. ActivityObserver with id
                // 1 receives the activity and the email that was sent.
                loginActivity.viewModel.submitEmail(email);
                loginActivity.viewModel.result.observe(loginActivity, new ActivityObserver(1, loginActivity, email));
                return;
            case 3:
                Payment payment = (Payment) target;
                // Payment restarts at SplashActivity and then finishes, so it is removed from the
                // back stack.
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                return;
            case 4:
                RegisterActivity registerActivity = (RegisterActivity) target;
                // requireNonNull throws if a layout has no EditText, before any error is cleared.
                String name = Objects.requireNonNull(registerActivity.binding.nameLayout.getEditText()).getText().toString();
                String registerEmail = Objects.requireNonNull(registerActivity.binding.emailLayout.getEditText()).getText().toString();
                String password = Objects.requireNonNull(registerActivity.binding.passwordLayout.getEditText()).getText().toString();
                // Errors from a previous attempt are cleared before validation runs.
                registerActivity.binding.nameLayout.setError(null);
                registerActivity.binding.emailLayout.setError(null);
                registerActivity.binding.passwordLayout.setError(null);
                if (registerActivity.validation.validate()) {
                    // The form hides while the request runs. When validation fails, the click does
                    // nothing more.
                    registerActivity.binding.formContainer.setVisibility(View.GONE);
                    registerActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    // Nothing in this branch shows the form again; RegisterResultObserver receives
                    // the activity.
                    registerActivity.repository.api.register(name, registerEmail, password).g(yi.a_2.b).e(hi.b_2.a()).c(new RegisterResultObserver(registerActivity));
                    return;
                }
                return;
            case 5:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // Seven sizes are stored as strings with an "f" suffix, and each label is the same
                // string, so dialog index 2 means "14f".
                ArrayList sizes = new ArrayList();
                sizes.add("10f");
                sizes.add("12f");
                sizes.add("14f");
                sizes.add("16f");
                sizes.add("20f");
                sizes.add("24f");
                sizes.add("30f");
                String[] sizeLabels = new String[sizes.size()];
                for (int index = 0; index < sizes.size(); index++) {
                    sizeLabels[index] = String.valueOf(sizes.get(index));
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(settingsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.fonts_size);
                builder.setCancelable(true);
                // DialogItemClickListener with id 3 gets the activity and the same list the labels
                // came from.
                builder.setItems(sizeLabels, new DialogItemClickListener(3, settingsActivity, sizes));
                builder.show();
                return;
            case 6:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                streamingetailsActivity.onBackPressed();
                // The transition override runs right after onBackPressed, so leaving uses the
                // split animations.
                streamingetailsActivity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            case 7:
                // Ids 7 to 10 and the default pass the clicked view to a static method on the
                // target's class, which does all the work.
                OtpLoginFragment.m((OtpLoginFragment) target, view);
                return;
            case 8:
                NativeAuthParentFragment.n((NativeAuthParentFragment) target, view);
                return;
            case 9:
                PayPalBillingAgreementsTermsHeaderView.a((PayPalBillingAgreementsTermsHeaderView) target, view);
                return;
            case 10:
                DialogMaker.o((DialogMaker) target, view);
                return;
            default:
                // Any id outside 0 to 10 lands here and treats the target as a
                // PaymentMethodsAdapter.
                PaymentMethodsAdapter.d((PaymentMethodsAdapter) target, view);
                return;
        }
    }
}
