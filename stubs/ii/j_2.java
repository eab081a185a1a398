// Stand-in for RxJava's SingleObserver under its shrunk name: a() gets the disposable, b() the
// value, onError() the failure.
package ii;

public interface j_2<T> {
    void a(ji.b_2 d);

    void b(T value);

    void onError(Throwable e);

    default void onComplete() {
    }
}
