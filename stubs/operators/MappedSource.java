// Stand-in for RxJava's map operator: each value of the source passes through the mapper.
package operators;

import java.util.Objects;

import functions.ItemMapper;
import ii.h_2;

public final class MappedSource<T, R> extends StepSource<T, R> {
    private final ItemMapper<? super T, ? extends R> mapper;

    public MappedSource(h_2<T> source, ItemMapper<? super T, ? extends R> mapper) {
        super(source);
        this.mapper = Objects.requireNonNull(mapper, "mapper is null");
    }

    @Override
    protected R step(T value) throws Throwable {
        return Objects.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
    }
}
