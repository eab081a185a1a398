package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.devices.UserDevicesManagement;
import com.prinerex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import dialogs.AlertDialogHelper;
import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.payment.Payment;
import com.prinerex.ui.profile.EditProfileActivity;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.prinerex.ui.splash.SplashActivity;
import com.prinerex.ui.users.UserProfiles;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;

import alerts.AlertDialogHelper;
import imagepicker.ImagePickerBuilder;
import imagesource.ImageSource;
import signin.LoginObserver;

/**
 * Click listener whose behaviour is chosen by {@code action}, acting on {@code target}.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Each action casts target to the type its case expects, and a mismatch throws
     * ClassCastException on click.
     */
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
                UserDevicesManagement activity = (UserDevicesManagement) target;
                activity.startActivity(new Intent(activity, BaseActivity.class));
                return;
            }
            case 1: {
                FileManagerDialog dialog = (FileManagerDialog) target;
                // A new dialog is built only when this lookup returns null for the tag it is shown
                // under, so repeated taps do not stack copies.
                if (dialog.getSupportFragmentManager().C("input_name_dialog") == null) {
                    dialog.inputNameDialog = AlertDialogHelper.newInstance(dialog.getString(R.string.dialog_new_folder_title), null, R.layout.dialog_text_input, dialog.getString(R.string.ok), dialog.getString(R.string.cancel), false);
                    dialog.inputNameDialog.show(dialog.getSupportFragmentManager(), "input_name_dialog");
                }
                return;
            }
            case 2: {
                LoginActivity activity = (LoginActivity) target;
                String email  = activity.binding.emailLayout.getEditText().getText().toString();
                String password  = activity.binding.passwordLayout.getEditText().getText().toString();
                // Old field errors and validator state are cleared first, so only the result of
                // this validation is shown.
                activity.binding.emailLayout.setError(null);
                activity.binding.passwordLayout.setError(null);
                activity.validator.clear();
                if (activity.validator.validate()) {
                    activity.hideKeyboard();
                    // The form is hidden and the progress bar shown while the request runs. The
                    // login runs on the background scheduler, and LoginObserver receives the
                    // result on the main thread.
                    activity.binding.formLayout.setVisibility(View.GONE);
                    activity.binding.progressBar.setVisibility(View.VISIBLE);
                    activity.loginViewModel.authRepository.login(email, password).subscribeOn(yi.a_2.background)
                            .observeOn(hi.b_2.mainThread())
                            .subscribe(new LoginObserver(activity));
                }
                return;
            }
            case 3: {
                Payment payment = (Payment) target;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                // Finishing the activity keeps the payment screen off the back stack after the
                // splash screen opens.
                payment.finish();
                return;
            }
            case 4: {
                EditProfileActivity activity = (EditProfileActivity) target;
                ImagePickerBuilder builder = new ImagePickerBuilder(activity);
                builder.crop = true;
                builder.source = ImageSource.GALLERY;
                // The gallery pick is limited to PNG and JPEG, scaled to at most 1080 by 1920, and
                // cropped to a 1:1 square.
                builder.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                builder.maxWidth = 1080;
                builder.maxHeight = 1920;
                builder.aspectX = 1.0F;
                builder.aspectY = 1.0F;
                builder.crop = true;
                builder.start();
                return;
            }
            case 5: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
                // The timer is started at once, and the returned instance is stored on the
                // activity.
                activity.timer = new EpisodeDetailsActivity.EpisodeTimer(activity).start();
                break;
            }
            case 6: {
                UserProfiles activity = (UserProfiles) target;
                // A count above 4 means five profiles already exist. At a count of 4 one more may
                // be created, bringing the total to five.
                if (activity.profilesAdapter.getItemCount() > 4) {
                    Toast.makeText(activity, "You cannot Create More than 5 profiles ", Toast.LENGTH_SHORT).show();
                } else {
                    activity.viewModel.createProfile.setValue(true);
                }
                return;
            }
            // Action 7 has no case, so it reaches the default branch along with every value above
            // 12.
            case 8:
                OtpPhoneFragment.m((OtpPhoneFragment) target, view);
                break;
            case 9:
                PayPalAddressBookInfoView.c((PayPalAddressBookInfoView) target, view);
                break;
            case 10:
                PayPalNewShippingAddressReviewView.d((PayPalNewShippingAddressReviewView) target, view);
                break;
            case 11:
                PYPLAddressRecommendationFragment.n((PYPLAddressRecommendationFragment) target, view);
                break;
            case 12:
                PYPLTransactionDetailsView.b((PYPLTransactionDetailsView) target, view);
                break;
            default:
                BaseSheetActivity.v((BaseSheetActivity) target, view);
        }
    }
}
