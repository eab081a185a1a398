/*
 * Supplies a j_2 whose four callbacks all return at once, so a stream subscribed with it runs
 * while its items, completion and errors are dropped.
 */
package app.settings2;

import org.jetbrains.annotations.NotNull;

import ii.j_2;

// Subscribes without reacting to any event
public final class EmptySubscriptionObserver implements j_2 {
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onSubscribe(@NotNull ji.b_2 disposable) {
    }

    @Override
    public final void onNext(Object obj) {
    }
}
