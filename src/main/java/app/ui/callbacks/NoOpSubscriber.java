package app.ui.callbacks;

import android.annotation.SuppressLint;

import app.models.UserAccount;
import disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import rx.Observer;

/**
 * Observer that ignores every event.
 */
public final class NoOpSubscriber implements Observer<UserAccount> {

    /**
     * For subscriptions whose events need no handling; errors are swallowed too.
     */
    public NoOpSubscriber() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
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
