/*
 * Dispatches view clicks by an action number fixed at construction, casting the stored target to
 * the type each case expects. Cases toggle the download fragment's advanced options, forward
 * clicks to other views, start Google sign-in, send a password reset request, create a Stripe
 * payment method, return to the splash screen, or switch profile edit mode. Actions 8 to 11 and
 * the default case call a static handler on a library class.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.prinerex.R;
import com.prinerex.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.login.PasswordForget;
import com.prinerex.ui.payment.Payment;
import com.prinerex.ui.payment.PaymentDetails;
import com.prinerex.ui.splash.SplashActivity;
import com.prinerex.ui.users.UserProfiles;
import com.prinerex.ui.users.UserProfilesController;
import com.google.android.material.textfield.TextInputLayout;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.common.AutocompleteOption;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardBody;
import com.paypal.pyplcheckout.ui.utils.view.AutocompleteOptionsAdapter;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.payment.ui.GenresFragment;
import app.payment.ui.SecondaryActionHolder;
import app.ui.dialogs.ObserverDispatcher;
import viewmodel.DetailRepositoryHolder;
import viewmodel.PasswordForgetObserver;

public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * Values 0 to 11 have their own case, and any other value goes to the default case.
	 */
	public final int action;
	/**
	 * Must be an instance of the type the chosen case casts to, or onClick throws
	 * ClassCastException.
	 */
	public final Object target;
	public ClickDispatcher(Object target, int action) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0: {
				AddDownloadFragment f = (AddDownloadFragment) target;
				ExpandableLayout advancedOptionsLayout = f.binding.expandableLayout;
				// The branch is chosen from the layout's current state number: states 2 and 3 take
				// the false branch, and any other state takes the true branch.
				int state = advancedOptionsLayout.g;
				boolean shouldCollapse = state == 2 || state == 3;
				if (shouldCollapse) advancedOptionsLayout.a(false);
				else advancedOptionsLayout.a(true);

				ExpansionHeader expansionHeader = f.binding.expansionHeader;
				// The header's expanded flag is inverted on each click, independently of the state
				// read above.
				expansionHeader.setExpanded(!expansionHeader.expanded, true);
				break;
			}
			case 1: {
				GenresFragment f = (GenresFragment) target;
				f.binding.sortSpinner.performClick();
				return;
			}
			case 2: {
				SecondaryActionHolder f = (SecondaryActionHolder) target;
				f.binding.actionButton.performClick();
				return;
			}
			case 3: {
				LoginActivity f = (LoginActivity) target;
				Intent signInIntent = f.googleSignInClient.getSignInIntent();
				// The sign-in result comes back to this activity's result handler with request
				// code 9002.
				f.startActivityForResult(signInIntent, 9002);
				return;
			}
			case 4: {
				PasswordForget f = (PasswordForget) target;
				String edit;
				{
					TextInputLayout textInputLayout2 = f.binding.emailLayout;
					String validation;
					EditText textInputEditText = textInputLayout2.getEditText();

					Objects.requireNonNull(textInputEditText);
					edit = textInputEditText.getText().toString();
					validation = edit;
					f.binding.emailLayout.setError(null);

					// The validator is cleared before validating, so only errors for the current
					// email stay shown.
					f.validator.clear();
					if (f.validator.validate()) {
						View currentFocus = f.getCurrentFocus();
						// The keyboard is hidden only when some view holds focus, because a window
						// token is needed to hide it.
						if (currentFocus != null) {
							InputMethodManager imm = (InputMethodManager) f.getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
						}
						f.binding.loader.setVisibility(View.VISIBLE);
						f.binding.formContainer.setVisibility(View.GONE);

						DetailRepositoryHolder repository = f.viewModel.repository;
						MutableLiveData response = new MutableLiveData<>();
						repository.api.sendPasswordResetEmail(validation).w(new PasswordForgetObserver(response));

						// The reset result is observed with the activity as lifecycle owner.
						response.observe(f, new ObserverDispatcher(f, 7));
					}
				}
				return;
			}
			case 5: {
				Payment f = (Payment) target;
				// The pay button is hidden during the request, which keeps the user from starting
				// a second payment while the callback is pending.
				f.binding.payButton.setVisibility(View.GONE);
				f.binding.loader.setVisibility(View.VISIBLE);
				PaymentMethodCreateParams params = f.binding.cardInputWidget.getPaymentMethodCreateParams();
				f.binding.cardInputWidget.setCardHint("12121");
				f.stripe.createPaymentMethod(params, new Payment.PaymentMethodCallback(f));
				return;
			}
			case 6: {
				PaymentDetails f = (PaymentDetails) target;
				// Opens the splash screen and finishes this screen, so Back does not return to it.
				f.startActivity(new Intent(f, SplashActivity.class));
				f.finish();
				return;
			}
			case 7: {
				UserProfiles f = (UserProfiles) target;
				// Only an exact FALSE takes the first branch. Any other value, including null,
				// goes to the else branch.
				if (Boolean.FALSE.equals(f.viewModel.editMode.c)) {
					f.viewModel.editMode.d(true);

				} else {
					f.viewModel.editMode.d(false);
				}
				UserProfilesController adapter = f.controller;
				// The controller's own view model receives the same edit-mode value, so the list
				// and the screen stay in step.
				adapter.viewModel.editMode.d(f.viewModel.editMode.c);

				// The title switches between the edit and manage strings, following the edit-mode
				// value just set.
				f.viewModel.title.d(f.viewModel.editMode.c ? f.getString(R.string.editmod_profiles) : f.getString(R.string.manage_profiles));
				return;
			}
			case 8: {
				// Cases 8 to 11 and the default case pass the target and the clicked view to a
				// static handler on the target's class.
				OtpPhoneFragment.p((OtpPhoneFragment) target, view);
				return;
			}
			case 9: {
				PayPalAddCardBody.a((PayPalAddCardBody) target, view);
				return;
			}
			case 10: {
				AutocompleteOptionsAdapter.a((AutocompleteOption) target, view);
				return;
			}
			case 11: {
				PaymentOptionsActivity.C((PaymentOptionsActivity) target, view);
				return;
			}
			default: {
				ChallengeFragment.s((ChallengeFragment) target, view);
				return;
			}
		}
	}
}
