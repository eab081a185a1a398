/*
 * Takes a UserAccount delivered through b and renders the profile area of AnimeFragment. For
 * premium accounts it first starts a status fetch and observer chosen by payment method. It then
 * fills in the avatar, name, email and verification state, saves the account, may show an
 * email-verification dialog, and sets up the subscribe and action buttons. onError hides the
 * profile views and shows the loading view instead, while a and onComplete do nothing.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.i1_2;
import androidx.appcompat.widget.j1_2;

import app.core.ImageLoader;
import app.models.UserAccount;
import app.ui.handlers.ClickListener;

import com.appodeal.ads.c6_2;
import com.prinerex.R;

import org.jetbrains.annotations.NotNull;

public final class PaymentStatusObserver implements ii.j_2 {
    public final AnimeFragment fragment;

    public PaymentStatusObserver(AnimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(@NotNull ji.b_2 disposable) {
    }

    @Override
    public final void b(Object value) {
        // The value is cast unchecked, so anything other than a UserAccount throws here.
        UserAccount account = (UserAccount) value;

        if (account.getPremium() == 1) {
            // Observe the status source that matches the account's payment method.
            if (account.getPaymentMethod() != null && !account.getPaymentMethod().isEmpty()) {
                if ("paypal".equals(account.getPaymentMethod())) {
                    fragment.viewModel.fetchStatus();
                    fragment.viewModel.status.observe(fragment.getViewLifecycleOwner(), new PaypalStatusObserver(fragment, 2));
                } else if ("stripe".equals(account.getPaymentMethod())) {
                    fragment.viewModel.prepareStripe();
                    fragment.viewModel.fetchStripeStatus();
                    fragment.viewModel.stripeStatus.observe(fragment.getViewLifecycleOwner(), new StripeStatusObserver(fragment, 3));
                } else {
                    fragment.viewModel.fetchStatus();
                    fragment.viewModel.status.observe(fragment.getViewLifecycleOwner(), new SubscriptionStatusObserver(fragment, 2));
                }
            } else {
                fragment.viewModel.fetchStatus();
                fragment.viewModel.status.observe(fragment.getViewLifecycleOwner(), new ListUpdateObserver(fragment, 3));
            }
            // Only premium 1 reaches this line; the button state is set again by the premium check
            // further down.
            fragment.binding.actionButton.setVisibility(View.VISIBLE);
        }
        // With profiles present, the avatar and name come from userSession rather than from the
        // account; the avatar is read before saveUser(account) below, and the name after it.
        if (!account.getProfiles().isEmpty()) {
            ImageLoader.loadImage(fragment.requireActivity(), fragment.binding.avatarView, fragment.userSession.getUserInfo().getAvatar());
            ImageLoader.loadImage(fragment.requireActivity(), fragment.activityBinding.headerBar.avatarImage, fragment.userSession.getUserInfo().getAvatar());
        } else {
            ImageLoader.loadImage(fragment.requireActivity(), fragment.binding.avatarView, account.getAvatar());
            ImageLoader.loadImage(fragment.requireActivity(), fragment.activityBinding.headerBar.avatarImage, account.getAvatar());
        }
        fragment.userSession.saveUser(account);
        fragment.binding.loadingView.setVisibility(View.GONE);
        fragment.binding.nameText.setVisibility(View.VISIBLE);
        fragment.binding.emailText.setVisibility(View.VISIBLE);
        fragment.binding.emailText.setVisibility(View.VISIBLE);
        fragment.binding.verifyContainer.setVisibility(View.VISIBLE);
        fragment.binding.avatarView.setVisibility(View.VISIBLE);
        fragment.binding.verifiedText.setVisibility(View.VISIBLE);
        fragment.binding.logoutButton.setVisibility(View.VISIBLE);
        if (!account.getProfiles().isEmpty()) {
            fragment.binding.nameText.setText(fragment.userSession.getUserInfo().getName());
        } else {
            fragment.binding.nameText.setText(account.getName());
        }
        fragment.binding.emailText.setText(account.getEmail());

        // A null emailVerifiedAt is the only sign of an unverified email; any timestamp counts as
        // verified.
        if (account.getEmailVerifiedAt() == null) {
            fragment.binding.verifiedText.setText(R.string.non_verified);
            fragment.binding.verifiedText.setTextColor(a3.a_2.getColor(fragment.requireActivity(), R.color.red_A700));
        } else {
            fragment.binding.verifiedText.setText(R.string.verified);
            fragment.binding.verifiedText.setTextColor(a3.a_2.getColor(fragment.requireActivity(), R.color.light_green_400));
        }

        // All three conditions must hold: payment mode not 1, email verify mode 1, and no
        // verification timestamp. The dialog then appears on every delivery that meets them.
        if (fragment.config.getConfig().getPaymentMode() != 1 && fragment.config.getConfig().getEmailVerifyMode() == 1 && account.getEmailVerifiedAt() == null) {
            // create Dialog.
            final Dialog dialog = new Dialog(fragment.requireActivity());
            WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                    i1_2.d(dialog, 1, R.layout.dialog_email_verify_notice, false));
            com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            TextView mailTitle = dialog.findViewById(R.id.mailTitle);
            LinearLayout resendTokenButton = dialog.findViewById(R.id.resendTokenButton);
            ImageButton dialogButton = dialog.findViewById(R.id.bt_close);
            Button btnRestart = dialog.findViewById(R.id.btnRestart);
            // The resend listener receives the dialog, its views and layoutParams so it can change
            // the open dialog in place.
            resendTokenButton.setOnClickListener(new DialogShowClickListener(this,btnRestart,resendTokenButton,dialogButton,dialog,mailTitle,layoutParams));
            btnRestart.setOnClickListener(new c6_2(this, 2));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            j1_2.m(dialog, 7, dialog.findViewById(R.id.bt_close), layoutParams);
        }

        // Any premium value other than 0 shows the action button; for example, a value of 2 shows
        // it even though no status observer was started above.
        if (account.getPremium() == 0) {
            fragment.binding.subscribeButton.setVisibility(View.VISIBLE);
            fragment.binding.actionButton.setVisibility(View.GONE);
        } else {
            fragment.binding.subscribeButton.setVisibility(View.GONE);
            fragment.binding.actionButton.setVisibility(View.VISIBLE);
        }

        // Both listeners are set again on each delivery, replacing earlier ones, so the action
        // button acts on the latest account.
        fragment.binding.actionButton.setOnClickListener(new ClickListener(2, this, account));
        fragment.binding.logoutButton.setOnClickListener(new com.appodeal.consent.view.e_2(this, 2));

    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // Returns the profile area to its loading state and hides the subscribe button as well.
        fragment.activityBinding.headerBar.errorView.setVisibility(View.GONE);
        fragment.binding.subscribeButton.setVisibility(View.GONE);
        fragment.binding.loadingView.setVisibility(View.VISIBLE);
        fragment.binding.nameText.setVisibility(View.GONE);
        fragment.binding.emailText.setVisibility(View.GONE);
        fragment.binding.emailText.setVisibility(View.GONE);
        fragment.binding.verifyContainer.setVisibility(View.GONE);
        fragment.binding.avatarView.setVisibility(View.GONE);
        fragment.binding.nameText.setText("");
        fragment.binding.nameText.setText("");
        fragment.binding.verifiedText.setVisibility(View.GONE);
        fragment.binding.logoutButton.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
    }
}
