// Stand-in for RxJava's ScalarSupplier: a source that holds one ready value, read by get().
package scalar;

public interface ScalarCallable<T> {
    T get();
}
