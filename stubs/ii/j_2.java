// Stand-in for RxJava's Observer under its shrunk name (also Single/Maybe observer and Flowable
// subscriber): a() gets the disposable, b() each value, then onError() or onComplete(). The
// callers also write onSubscribe / onNext / onSuccess; each name hands on to the next one, so
// an observer overrides whichever it uses.
package ii;

public interface j_2<T> {
    default void a(ji.b_2 d) {
        onSubscribe(d);
    }

    default void onSubscribe(ji.b_2 d) {
    }

    default void b(T value) {
        onNext(value);
    }

    default void onNext(T value) {
        onSuccess(value);
    }

    /**
     * This default is empty, unlike RxJava's abstract Observer methods, so a value nobody handles
     * is dropped.
     */
    default void onSuccess(T value) {
    }

    void onError(Throwable e);

    default void onComplete() {
    }
}
