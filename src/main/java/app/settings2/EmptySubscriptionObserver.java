package app.settings2;

import org.jetbrains.annotations.NotNull;

import disposables.Disposable;
import observers.Observer;

// Subscribes without reacting to any event
public final class EmptySubscriptionObserver implements Observer {
    @Override
    public final void onComplete() {
    }

    /**
     * Errors are dropped too, so a failing source gives no sign here.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
    }
}
