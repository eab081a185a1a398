/*
 * Serves as one click handler shared by many unrelated screens. The constructor stores a target
 * object and a variant, and onClick casts the target to the type that variant expects, then runs
 * that screen's action. Actions include showing an input dialog, toggling an expandable section,
 * forwarding a click to another button, launching or leaving activities, and calling static
 * handlers in payment and login library classes. Each variant must be paired with a target of the
 * right type, or the click throws ClassCastException.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.prinerex.R;
import com.prinerex.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.payment.PaymentDetails;
import com.prinerex.ui.payment.PaymentStripe;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.register.RegisterActivity;
import com.prinerex.ui.splash.SplashActivity;
import com.facebook.login.widget.ToolTipPopup;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsAdapter;

import app.binding.ExpandableBinding;
import app.payment.ui.GenresFragment;
import app.payment.ui.PaymentMethodFragment;
import app.seasons.SeasonAdapter;
import dialogs.AlertDialogHelper;
import app.ui.callbacks2.CategoryAdapter;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class MixedActionClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public MixedActionClickListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        Object obj = this.target;
        // Variants 0 to 15 have their own case; 16 and every other value fall to default, which
        // expects a PaymentMethodsAdapter.
        switch (i) {
            case 0:
                AddDownloadFragment addDownloadFragment = (AddDownloadFragment) obj;
                // The dialog is shown only while the fragment is attached and no dialog tagged
                // add_user_agent_dialog is in its child manager, so repeated taps don't stack
                // copies. The new dialog is also stored in the fragment's inputDialog field.
                if (addDownloadFragment.isAdded()) {
                    FragmentManager childFragmentManager = addDownloadFragment.getChildFragmentManager();
                    if (childFragmentManager.findFragmentByTag("add_user_agent_dialog") == null) {
                        String string = addDownloadFragment.getString(R.string.dialog_add_user_agent_title);
                        int i3 = R.layout.dialog_text_input;
                        String string2 = addDownloadFragment.getString(R.string.ok);
                        String string3 = addDownloadFragment.getString(R.string.cancel);
                        AlertDialogHelper alertDialog = AlertDialogHelper.newInstance(string, null, i3, string2, string3, false);
                        addDownloadFragment.inputDialog = alertDialog;
                        alertDialog.show(childFragmentManager, "add_user_agent_dialog");
                    }
                }
                return;
            case 1:
                ExpandableBinding expandableBinding = (ExpandableBinding) obj;
                ExpandableLayout expandableLayout = expandableBinding.layout;
                int i5 = expandableLayout.g;
                // When g is 2 or 3 the layout's a is called with false, otherwise with true. The
                // header then flips its own expanded flag, because true ^ expanded equals
                // !expanded.
                if (i5 == 2 || i5 == 3) {
                    expandableLayout.a(false);
                } else {
                    expandableLayout.a(true);
                }
                ExpansionHeader expansionHeader = expandableBinding.header;
                expansionHeader.setExpanded(true ^ expansionHeader.expanded, true);
                return;
            case 2:
                ((CategoryAdapter.CategoryHolder) obj).binding.actionButton.performClick();
                return;
            case 3:
                ((GenresFragment) obj).binding.actionButton.performClick();
                return;
            case 4:
                ((PaymentMethodFragment) obj).binding.actionButton.performClick();
                return;
            case 5:
                LoginActivity loginActivity = (LoginActivity) obj;
                // The help URL from the app settings opens through an ACTION_VIEW intent;
                // startActivity throws ActivityNotFoundException if no installed app can handle
                // it.
                loginActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(loginActivity.appSettings.get().getHelpUrl())));
                return;
            case 6:
                PaymentDetails paymentDetails = (PaymentDetails) obj;
                // Cases 6 and 7 start SplashActivity and finish the payment screen, so back does
                // not return to it.
                paymentDetails.startActivity(new Intent(paymentDetails, (Class<?>) SplashActivity.class));
                paymentDetails.finish();
                return;
            case 7:
                PaymentStripe paymentStripe = (PaymentStripe) obj;
                paymentStripe.startActivity(new Intent(paymentStripe, (Class<?>) SplashActivity.class));
                paymentStripe.finish();
                return;
            case 8:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj;
                // 8 is View.GONE, so the control view is hidden and gives up its layout space.
                easyPlexMainPlayer.binding.controlView.setVisibility(8);
                return;
            case 9:
                RegisterActivity registerActivity = (RegisterActivity) obj;
                // Unlike the payment cases, the register screen is not finished, so pressing back
                // from login returns to it.
                registerActivity.startActivity(new Intent(registerActivity, (Class<?>) LoginActivity.class));
                return;
            case 10:
                ((SeasonAdapter.EpisodeHolder) obj).binding.playButton.performClick();
                return;
            case 11:
                // Cases 11 to 15 and default pass the target and the clicked view to a static
                // method of the target's library class.
                ToolTipPopup.c((ToolTipPopup) obj, view);
                return;
            case 12:
                PayPalBillingAgreementsInfoHeader.b((PayPalBillingAgreementsInfoHeader) obj, view);
                return;
            case 13:
                BaseSheetActivity.x((PrimaryButton.UIState) obj, view);
                return;
            case 14:
                BaseSheetActivity.A((BaseSheetActivity) obj, view);
                return;
            case 15:
                ChallengeFragment.n((ChallengeFragment) obj, view);
                return;
            default:
                PaymentMethodsAdapter.f((PaymentMethodsAdapter) obj, view);
                return;
        }
    }
}
