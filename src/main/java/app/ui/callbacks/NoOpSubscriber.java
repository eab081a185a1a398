/*
 * Subscribes to UserAccount values and discards every callback, so the source runs without its
 * values, errors or completion being acted on.
 */
package app.ui.callbacks;

import android.annotation.SuppressLint;

import app.models.UserAccount;
import org.jetbrains.annotations.NotNull;

/**
 * ii.j_2 that ignores every event.
 */
public final class NoOpSubscriber implements ii.j_2<UserAccount> {

    public NoOpSubscriber() {
    }

    @Override
    public void onSubscribe(@NotNull ji.b_2 d) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull UserAccount userAccount) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
