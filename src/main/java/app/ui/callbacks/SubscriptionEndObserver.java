/*
 * Ends the current screen when a UserAccount arrives: a subscription-ended toast, then
 * SplashActivity, then finishing the fragment's activity. The account is not read, and errors and
 * completion pass silently.
 */
package app.ui.callbacks;

import android.annotation.SuppressLint;
import android.content.Intent;

import app.models.UserAccount;
import com.prinerex.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;
import app.core.ImageLoader;

public final class SubscriptionEndObserver implements ii.j_2<UserAccount> {

    public final PaymentStatusObserver host;

    public SubscriptionEndObserver(PaymentStatusObserver host) {
        this.host = host;
    }


    @Override
    public void onSubscribe(@NotNull ji.b_2 d) {
    }

    @Override
    public void onNext(@NotNull UserAccount userAccount) {
        ImageLoader.showToast(host.fragment.requireActivity(), "You Subscription has ended !");
        host.fragment.startActivity(new Intent(host.fragment.requireActivity(), SplashActivity.class));
        // requireActivity throws IllegalStateException if the fragment is detached when the value
        // arrives.
        host.fragment.requireActivity().finish();

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
