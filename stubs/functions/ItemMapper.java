// Stand-in for RxJava's Function: apply() maps one value to another.
package functions;

public interface ItemMapper<T, R> {
    R apply(T value) throws Throwable;
}
