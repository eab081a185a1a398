// Stand-in for RxJava's Observable.fromIterable: gives each item of the iterable, then completes.
package observables;

import java.util.Objects;

import ii.h_2;
import ii.j_2;

public final class IterableObservable<T> extends h_2<T> {
    private final Iterable<? extends T> items;

    public IterableObservable(Iterable<? extends T> items) {
        this.items = Objects.requireNonNull(items, "source is null");
    }

    @Override
    protected void subscribeActual(j_2<? super T> observer) {
        ji.a_2 disposable = new ji.a_2();
        observer.a(disposable);
        // The try also wraps observer.b, so the observer's own exception reaches its onError,
        // whereas RxJava catches only iterator errors.
        try {
            for (T item : items) {
                if (disposable.isDisposed()) {
                    return;
                }
                observer.b(Objects.requireNonNull(item, "The iterator returned a null value"));
            }
        } catch (Throwable t) {
            if (!disposable.isDisposed()) {
                observer.onError(t);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
