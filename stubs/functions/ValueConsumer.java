// Stand-in for RxJava's Consumer: accept() takes a value (or an error) handed on by a source.
package functions;

public interface ValueConsumer<T> {
    void accept(T value) throws Throwable;
}
