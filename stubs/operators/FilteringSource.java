// Stand-in for RxJava's filter operator: only the values that pass the predicate go on.
package operators;

import java.util.Objects;

import functions.ItemPredicate;
import ii.h_2;
import ii.j_2;

public final class FilteringSource<T> extends h_2<T> {
    private final h_2<T> source;
    private final ItemPredicate<? super T> predicate;

    public FilteringSource(h_2<T> source, ItemPredicate<? super T> predicate) {
        this.source = Objects.requireNonNull(source, "source is null");
        this.predicate = Objects.requireNonNull(predicate, "predicate is null");
    }

    @Override
    protected void subscribeActual(j_2<? super T> observer) {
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
                boolean passes;
                try {
                    passes = predicate.test(value);
                } catch (Throwable t) {
                    disposable.dispose();
                    observer.onError(t);
                    return;
                }
                if (passes) {
                    observer.b(value);
                }
            }

            @Override
            public void onError(Throwable e) {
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
