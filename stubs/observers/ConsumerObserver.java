// Stand-in for RxJava's consumer observers (ConsumerSingleObserver, LambdaObserver,
// LambdaSubscriber): each value goes to the first consumer, an error to the second. It is
// also the disposable of its subscription.
package observers;

import java.util.Objects;

import functions.ValueConsumer;
import helpers.FunctionHelpers;

public final class ConsumerObserver<T> implements ii.j_2<T>, ji.b_2 {
    private final ValueConsumer<? super T> onNext;
    private final ValueConsumer<? super Throwable> onError;
    private final ValueConsumer<? super ji.b_2> onSubscribe;
    private final ji.a_2 upstream = new ji.a_2();

    public ConsumerObserver(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError) {
        this(onNext, onError, null);
    }

    public ConsumerObserver(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError,
            ValueConsumer<? super ji.b_2> onSubscribe) {
        this.onNext = Objects.requireNonNull(onNext, "onSuccess is null");
        this.onError = Objects.requireNonNull(onError, "onError is null");
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void a(ji.b_2 d) {
        upstream.add(d);
        if (onSubscribe != null && !upstream.isDisposed()) {
            try {
                onSubscribe.accept(this);
            } catch (Throwable t) {
                dispose();
                onError(t);
            }
        }
    }

    @Override
    public void b(T value) {
        if (upstream.isDisposed()) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (Throwable t) {
            upstream.dispose();
            deliverError(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error that arrives after disposal is dropped here; RxJava's LambdaObserver passes it
        // to RxJavaPlugins.onError.
        if (upstream.isDisposed()) {
            return;
        }
        upstream.dispose();
        deliverError(e);
    }

    /**
     * Completion only disposes and calls no consumer, unlike RxJava's LambdaObserver, which runs
     * its onComplete action.
     */
    @Override
    public void onComplete() {
        upstream.dispose();
    }

    private void deliverError(Throwable e) {
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            FunctionHelpers.errorConsumer.accept(inner);
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
