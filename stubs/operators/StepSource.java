// Part of the RxJava operator stand-ins: a source whose values each take one step (a filter or a map) before they go on.
package operators;

import java.util.Objects;

import ii.h_2;
import ii.j_2;

/**
 * A failed step disposes the subscription and ends it with the error; nothing reaches the
 * observer once it is disposed.
 */
public abstract class StepSource<T, R> extends h_2<R> {
    private final h_2<T> source;

    protected StepSource(h_2<T> source) {
        this.source = Objects.requireNonNull(source, "source is null");
    }

    /** Whether the value goes on at all. */
    protected boolean passes(T value) throws Throwable {
        return true;
    }

    /** The value that goes on in place of a value that passes. */
    protected abstract R step(T value) throws Throwable;

    @Override
    protected void subscribeActual(j_2<? super R> observer) {
        ji.a_2 disposable = new ji.a_2();
        observer.a(disposable);
        source.subscribe(new j_2<T>() {
            @Override
            public void a(ji.b_2 d) {
                disposable.add(d);
            }

            @Override
            public void b(T value) {
                if (disposable.isDisposed()) {
                    return;
                }
                R result;
                try {
                    if (!passes(value)) {
                        return;
                    }
                    result = step(value);
                } catch (Throwable t) {
                    disposable.dispose();
                    observer.onError(t);
                    return;
                }
                observer.b(result);
            }

            @Override
            public void onError(Throwable e) {
                // After a failed step the subscription is disposed, so a later source error is
                // dropped; RxJava's map and filter pass it to RxJavaPlugins.onError.
                if (!disposable.isDisposed()) {
                    observer.onError(e);
                }
            }

            @Override
            public void onComplete() {
                if (!disposable.isDisposed()) {
                    observer.onComplete();
                }
            }
        });
    }
}
