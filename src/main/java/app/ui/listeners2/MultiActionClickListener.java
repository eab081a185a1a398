/*
 * Another click dispatcher keyed by variant: the constructor pairs a target object with an int,
 * and onClick casts the target to the type that int expects and runs one action. Actions include
 * moving between login, password and payment screens, hiding a player overlay, building the
 * settings about dialog, refreshing streams and launching an avatar picker. Variants 10, 11 and
 * default pass the target and view to static handlers in library classes. A target of the wrong
 * type for its variant throws ClassCastException on click.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.exoplayer2.a.q0_2;
import com.prinerex.R;
import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.login.PasswordForget;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.payment.PaymentPaypal;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.settings.SettingsActivity;
import com.prinerex.ui.splash.SplashActivity;
import com.prinerex.ui.users.UserProfiles;
import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import app.core.ImageLoader;
import app.imagepicker.PickerBuilder;
import app.imagepicker.model.PickSource;
import app.settings2.SettingsItemClickListener;
import app.settings2.SettingsMenuClickListener;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import app.ui.dialogs.DismissClickListener;
import playersettings.BottomSheetTrackSelector;

import java.util.Objects;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public MultiActionClickListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        Object obj = this.target;
        // Values 0 to 11 have their own case; 12 and every other value reach default, which
        // expects an InformationZoneView.
        switch (i) {
            case 0:
                ((AddDownloadFragment) obj).showClipboardDialog("referer_clipboard_dialog");
                return;
            case 1:
                LoginActivity loginActivity = (LoginActivity) obj;
                loginActivity.startActivity(new Intent(loginActivity, (Class<?>) PasswordForget.class));
                // The fade animations replace the default transition for the PasswordForget
                // launch. LoginActivity is not finished, so back returns to it.
                loginActivity.overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
                return;
            case 2:
                PasswordForget passwordForget = (PasswordForget) obj;
                passwordForget.startActivity(new Intent(passwordForget, (Class<?>) LoginActivity.class));
                passwordForget.finish();
                return;
            case 3:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) obj;
                movieDetailsActivity.onBackPressed();
                // The split transition is set right after onBackPressed, which is when the closing
                // animation is picked.
                movieDetailsActivity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            case 4:
                PaymentPaypal paymentPaypal = (PaymentPaypal) obj;
                paymentPaypal.startActivity(new Intent(paymentPaypal, (Class<?>) SplashActivity.class));
                paymentPaypal.finish();
                return;
            case 5:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj;
                // 8 is View.GONE.
                easyPlexMainPlayer.binding.overlay.setVisibility(8);
                return;
            case 6:
                BottomSheetTrackSelector optionsDialogFragment = (BottomSheetTrackSelector) obj;
                // Calls the sheet's stored listener as if the positive button (-1) were pressed,
                // passing the sheet's dialog. The dismiss comes only afterwards, so the listener
                // still gets a dialog that is open.
                optionsDialogFragment.onClickListener.onClick(optionsDialogFragment.getDialog(), -1);
                optionsDialogFragment.dismiss();
                return;
            case 7:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                Dialog dialog = new Dialog(settingsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE; Android requires window features to be
                // requested before setContentView, so this call must come first.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                // A ColorDrawable of 0 is fully transparent, so only the dialog layout's own
                // background is drawn.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ImageView imageView = (ImageView) dialog.findViewById(R.id.logo_aboutus);
                TextView textView = (TextView) dialog.findViewById(R.id.app_version);
                // %s%s joins the version label and versionName with no separator: a label of
                // "Version " and a name of "2.1" give "Version 2.1", so any space must come from
                // the string resource.
                textView.setText(String.format("%s%s", settingsActivity.getString(R.string.version), settingsActivity.configRepository.getAppConfig().getVersionName()));
                ImageLoader.loadLogo(settingsActivity, imageView);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                q0_2.p(dialog, layoutParams);
                // -2 is WRAP_CONTENT for both width and height; these params reach the window only
                // through setAttributes after dialog.show().
                layoutParams.width = -2;
                layoutParams.height = -2;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new SettingsItemClickListener(settingsActivity, 2));
                // bt_close uses DismissClickListener variant 13 bound to this dialog, while the
                // other two buttons act on the settings activity.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 13));
                dialog.findViewById(R.id.app_url).setOnClickListener(new SettingsMenuClickListener(settingsActivity, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 8:
                StreamingetailsActivity streamCallback = (StreamingetailsActivity) obj;
                // The stream list is refreshed before the play button's own click handler runs.
                streamCallback.refreshStreams();
                streamCallback.binding.playButton.performClick();
                return;
            case 9:
                UserProfiles userProfiles = (UserProfiles) obj;
                // requireNonNull throws NullPointerException if the name layout has no EditText.
                // An empty name stops here with a short toast (duration 0 is LENGTH_SHORT) and no
                // picker is opened.
                if (Objects.requireNonNull(userProfiles.binding.nameLayout.getEditText()).getText().toString().isEmpty()) {
                    Toast.makeText(userProfiles, "You must choose a profile name before choosing an avatar !", 0).show();
                    return;
                }
                // The picker is limited to the gallery and PNG or JPEG types, scales to at most
                // 1080 by 1920, and crops to a 1:1 aspect, so avatars come out square.
                PickerBuilder pickerBuilder = new PickerBuilder(userProfiles);
                pickerBuilder.crop = true;
                pickerBuilder.source = PickSource.GALLERY;
                pickerBuilder.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                pickerBuilder.maxWidth = 1080;
                pickerBuilder.maxHeight = 1920;
                pickerBuilder.aspectX = 1.0f;
                pickerBuilder.aspectY = 1.0f;
                pickerBuilder.crop = true;
                pickerBuilder.launch();
                return;
            case 10:
                // Variants 10, 11 and default pass the target and the clicked view to static
                // handlers of library classes.
                OtpLoginFragment.p((OtpLoginFragment) obj, view);
                return;
            case 11:
                SplitLoginFragment.m((SplitLoginFragment) obj, view);
                return;
            default:
                InformationZoneView.c((InformationZoneView) obj, view);
                return;
        }
    }
}
