// Stand-in for RxJava's map operator: each value of the source passes through the mapper.
package operators;

import java.util.Objects;

import functions.ItemMapper;
import ii.h_2;
import ii.j_2;

public final class MappedSource<T, R> extends h_2<R> {
    private final h_2<T> source;
    private final ItemMapper<? super T, ? extends R> mapper;

    public MappedSource(h_2<T> source, ItemMapper<? super T, ? extends R> mapper) {
        this.source = Objects.requireNonNull(source, "source is null");
        this.mapper = Objects.requireNonNull(mapper, "mapper is null");
    }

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
                R mapped;
                try {
                    mapped = Objects.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
                } catch (Throwable t) {
                    disposable.dispose();
                    observer.onError(t);
                    return;
                }
                observer.b(mapped);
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
