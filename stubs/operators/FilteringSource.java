// Stand-in for RxJava's filter operator: only the values that pass the predicate go on.
package operators;

import java.util.Objects;

import functions.ItemPredicate;
import ii.h_2;

public final class FilteringSource<T> extends StepSource<T, T> {
    private final ItemPredicate<? super T> predicate;

    public FilteringSource(h_2<T> source, ItemPredicate<? super T> predicate) {
        super(source);
        this.predicate = Objects.requireNonNull(predicate, "predicate is null");
    }

    @Override
    protected boolean passes(T value) throws Throwable {
        return predicate.test(value);
    }

    @Override
    protected T step(T value) {
        return value;
    }
}
