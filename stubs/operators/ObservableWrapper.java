// Stand-in for RxJava's Observable-to-Flowable wrapper: hands the source's signals on as they
// come (the stand-ins keep no backpressure).
package operators;

import java.util.Objects;

import ii.h_2;
import ii.j_2;

public final class ObservableWrapper<T> extends h_2<T> {
    private final h_2<T> source;

    public ObservableWrapper(h_2<T> source) {
        this.source = Objects.requireNonNull(source, "source is null");
    }

    @Override
    protected void subscribeActual(j_2<? super T> observer) {
        source.subscribe(observer);
    }
}
