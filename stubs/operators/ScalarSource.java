// Stand-in for RxJava's scalar switch-map: the mapper turns the one ready value into a source,
// whose signals go to the observer.
package operators;

import java.util.Objects;

import functions.ItemMapper;
import ii.h_2;
import ii.j_2;

public final class ScalarSource<T, R> extends h_2<R> {
    private final ItemMapper<? super T, ?> mapper;
    private final T value;

    public ScalarSource(ItemMapper<? super T, ?> mapper, T value) {
        this.mapper = Objects.requireNonNull(mapper, "mapper is null");
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(j_2<? super R> observer) {
        h_2<R> inner;
        try {
            inner = (h_2<R>) Objects.requireNonNull(mapper.apply(value), "The mapper returned a null source");
        } catch (Throwable t) {
            observer.a(new ji.a_2());
            observer.onError(t);
            return;
        }
        inner.subscribe(observer);
    }
}
