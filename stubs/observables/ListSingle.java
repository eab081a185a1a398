// Stand-in for RxJava's toList: collects the source's values and gives the list once the
// source completes.
package observables;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ii.h_2;
import ii.j_2;

public final class ListSingle<T> extends h_2<List<T>> {
    private final h_2<T> source;

    public ListSingle(h_2<T> source) {
        this.source = Objects.requireNonNull(source, "source is null");
    }

    @Override
    protected void subscribeActual(j_2<? super List<T>> observer) {
        ji.a_2 disposable = new ji.a_2();
        observer.a(disposable);
        List<T> items = new ArrayList<>();
        source.subscribe(new j_2<T>() {
            @Override
            public void a(ji.b_2 d) {
                disposable.add(d);
            }

            @Override
            public void b(T value) {
                synchronized (items) {
                    items.add(value);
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
                if (disposable.isDisposed()) {
                    return;
                }
                List<T> list;
                synchronized (items) {
                    // This hands on a copy, whereas RxJava hands on the list it filled.
                    list = new ArrayList<>(items);
                }
                observer.b(list);
                if (!disposable.isDisposed()) {
                    observer.onComplete();
                }
            }
        });
    }
}
