package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.i1_2;
import androidx.lifecycle.MutableLiveData;

import com.applovin.exoplayer2.a.q0_2;
import com.prinerex.R;
import com.prinerex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.payment.PaymentPaypal;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.profile.EditProfileActivity;
import com.prinerex.ui.register.RegisterActivity;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.splash.SplashActivity;
import com.prinerex.ui.users.UserProfiles;
import com.facebook.FacebookButtonBase;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.paypal.pyplcheckout.ui.feature.home.customviews.LinkTextView;
import com.stripe.android.paymentsheet.PaymentSheetActivity;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Objects;
import java.util.Random;

import app.payment.ui.ScreenStateObserver;
import app.ui.dialogs.ClickDispatcher2;
import filemanager.FileManagerState;
import hashing.PasswordHasher;
import hashing.PasswordPolicies;
import options.OptionsDialogFragment;
import transitions.DelayedTransitions;
import viewmodel.DetailRepositoryHolder;
import viewmodel.ResultObserver;
import viewmodel.ResultObserverB;

/**
 * Same scheme as ClickDispatcher: action picks the branch and target must be of that branch's
 * type. Any action above 14 uses the default branch.
 */
public final class ActionClickListener implements View.OnClickListener {
	public final int action;
	public final Object target;
	public ActionClickListener(Object target, int action) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			case 0: {
				AddDownloadFragment f = (AddDownloadFragment) target;
				f.showClipboardDialog("checksum_clipboard_dialog");
				return;
			}
			case 1: {
				FileManagerDialog f = (FileManagerDialog) target;
				FileManagerState state = f.viewModel.state;
				String mimeType = state.mimeType;
				Intent intent;
				int rc;
				// Mode 0 opens a single file, mode 1 picks a directory tree, and mode 2 creates a
				// file. Any other mode does nothing.
				switch (state.showMode) {
					case 0: {
						intent = new Intent("android.intent.action.OPEN_DOCUMENT");
						intent.addCategory("android.intent.category.OPENABLE");
						// With no MIME type set, opening accepts any type and creating falls back
						// to a generic binary type.
						intent.setType(mimeType != null ? mimeType : "*/*");
						// Each mode uses its own request code (2, 3 or 1), so the result handler
						// can tell the three pickers apart.
						rc = 2;
						break;
					}
					case 1: {
						intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
						rc = 3;
						break;
					}
					case 2: {
						// An invalid file name ends the click before any intent is built; the
						// check reports its own error.
						if (!f.checkFileNameField()) return;
						intent = new Intent("android.intent.action.CREATE_DOCUMENT");
						intent.addCategory("android.intent.category.OPENABLE");
						intent.setType(mimeType != null ? mimeType : "application/octet-stream");
						intent.putExtra("android.intent.extra.TITLE", f.binding.fileName.getText().toString());
						rc = 1;
						break;
					}
					default:
						return;
				}
				intent.setFlags(67);
				try {
					f.startActivityForResult(intent, rc);
				} catch (ActivityNotFoundException e) {
					Snackbar.make(f.binding.coordinatorLayout, R.string.system_file_manager_not_found, -1).show();
				}
				return;
			}
			case 2: {
				LoginActivity f = (LoginActivity) target;
				f.startActivity(new Intent(f, RegisterActivity.class));
				f.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
				return;
			}
			case 3: {
				PaymentPaypal f = (PaymentPaypal) target;
				// finish() removes this screen from the back stack, so Back cannot return to it
				// from the splash screen.
				f.startActivity(new Intent(f, SplashActivity.class));
				f.finish();
				return;
			}
			case 4: {
				EasyPlexMainPlayer f = (EasyPlexMainPlayer) target;
				f.binding.controlButton.performClick();
				return;
			}
			case 5: {
				OptionsDialogFragment f = (OptionsDialogFragment) target;
				f.dismiss();
				return;
			}
			case 6: {
				EditProfileActivity f = (EditProfileActivity) target;
				String nameText;
				{
					TextInputLayout textInputLayout0 = f.binding.nameLayout;
					String textNew;
					EditText textInputEditText0 = textInputLayout0.getEditText();
					Objects.requireNonNull(textInputEditText0);
					textNew = textInputEditText0.getText().toString();
					nameText = textNew;

					String emailText;
					{
						TextInputLayout textInputLayout = f.binding.emailLayout;
						String textNew2;
						EditText textInputEditText = textInputLayout.getEditText();
						Objects.requireNonNull(textInputEditText);
						textNew2 = textInputEditText.getText().toString();
						emailText = textNew2;
					}

					String psw = f.binding.passwordLayout.getEditText().getText().toString();

					// Old errors are cleared first, so only the results of this validation pass
					// are shown.
					f.binding.nameLayout.setError(null);
					f.binding.emailLayout.setError(null);
					f.binding.passwordLayout.setError(null);

					if (f.validation.validate()) {
						DelayedTransitions.begin(f.binding.rootLayout, null);
						f.binding.formContainer.setVisibility(View.GONE);
						f.binding.loader.setVisibility(View.VISIBLE);
						// An empty password field means the password is left alone, and only the
						// name and email are sent.
						if (psw.isEmpty()) {
							DetailRepositoryHolder holder = f.loginViewModel.repository;
							MutableLiveData liveData = new MutableLiveData<>();
							holder.api.updateAccountBasic(nameText, emailText).w(new ResultObserver(liveData));
							liveData.observe(f, new androidx.lifecycle.p_2(f, 7));
						} else {
							// hash the new password with a random 16-byte salt before sending it
							PasswordHasher.Variant variant = PasswordHasher.Variant.DEFAULT;
							SecureRandom random = new SecureRandom();
							Objects.requireNonNull(variant);
							int maxLength = variant.maxLength;
							PasswordPolicies.MaxLengthPolicy policy = new PasswordPolicies.MaxLengthPolicy(maxLength);
							PasswordHasher.Hasher hasher = new PasswordHasher.Hasher(variant, random, policy);
							char[] chars = psw.toCharArray();
							Charset charset = hasher.charset;
							if (chars == null) {
								throw new IllegalArgumentException("provided password must not be null");
							}
							byte[] passwordBytes = null;
							byte[] hashedBytes;
							try {
								passwordBytes = at.favre.lib.bytes.a_2.r(charset, chars).c;
								Random saltRandom = hasher.random;
								// Each save draws a fresh 16-byte salt, so the same password gives
								// a different hash on every change.
								byte[] salt = new byte[16];
								saltRandom.nextBytes(salt);
								hashedBytes = hasher.hash(at.favre.lib.bytes.a_2.d0(salt).c, passwordBytes);
							} finally {
								// wipe the plain password bytes from memory
								at.favre.lib.bytes.a_2.C0(passwordBytes).s().D0();
							}
							// The hash is turned into text with the hasher's own charset, the same
							// one used to encode the password.
							String hashed = new String(hashedBytes, charset);

							DetailRepositoryHolder holder = f.loginViewModel.repository;
							MutableLiveData liveData = new MutableLiveData<>();
							holder.api.updateAccount(nameText, emailText, hashed).w(new ResultObserverB(liveData));
							liveData.observe(f, new ScreenStateObserver(f, 5));
						}
					}
				}
				return;
			}
			case 7: {
				SettingsActivity f = (SettingsActivity) target;
				Dialog alertDialog = new Dialog(f);
				// requestWindowFeature must be called before setContentView, or the platform
				// throws an exception.
				alertDialog.requestWindowFeature(1);
				alertDialog.setContentView(R.layout.clear_mylist);
				alertDialog.setCancelable(true);
				Window window = alertDialog.getWindow();
				// getWindow can return null; this fails fast instead of failing on the background
				// call.
				Objects.requireNonNull(window);
				window.setBackgroundDrawable(new ColorDrawable(0));
				WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
				q0_2.p(alertDialog, lp);
				lp.width = -2;
				lp.height = -2;
				alertDialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClickDispatcher2(14, f, alertDialog));
				i1_2.m(alertDialog, 15, alertDialog.findViewById(R.id.bt_close), lp);
				return;
			}
			case 8: {
				((UserProfiles) target).viewModel.dialogVisible.d(false);
				return;
			}
			case 9: {
				FacebookButtonBase.a((FacebookButtonBase) target, view);
				return;
			}
			case 10: {
				OtpLoginFragment.o((OtpLoginFragment) target, view);
				return;
			}
			case 11: {
				SplitLoginFragment.n((SplitLoginFragment) target, view);
				return;
			}
			case 12: {
				PayPalAddCardNoFIHeader.b((PayPalAddCardNoFIHeader) target, view);
				return;
			}
			case 13: {
				PYPLAddressRecommendationFragment.o((PYPLAddressRecommendationFragment) target, view);
				return;
			}
			case 14: {
				LinkTextView.d((LinkTextView) target, view);
				return;
			}
			default: {
				PaymentSheetActivity.G((PaymentSheetActivity) target, view);
				return;
			}
		}
	}
}
