// Stand-in for RxJava's Predicate: test() says whether a value passes.
package functions;

public interface ItemPredicate<T> {
    boolean test(T value) throws Throwable;
}
