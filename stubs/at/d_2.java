// Stand-in for Retrofit's Callback under its shrunk name: a() on failure, b() on a response. The
// code also implements it under the callback names onFailure/onError and onResponse/onSuccess; each
// of those is reached from a() and b() unless the implementation takes the call itself.
package at;

public interface d_2<T> {
    default void a(b_2<T> call, Throwable t) {
        onFailure(call, t);
    }

    default void b(b_2<T> call, d0_2<T> response) {
        onResponse(call, response);
    }

    default void onFailure(b_2<T> call, Throwable t) {
        onError(call, t);
    }

    default void onResponse(b_2<T> call, d0_2<T> response) {
        onSuccess(call, response);
    }

    /**
     * Does nothing by default, unlike Retrofit's Callback, whose methods have no default bodies.
     */
    default void onError(b_2<T> call, Throwable t) {
    }

    default void onSuccess(b_2<T> call, d0_2<T> response) {
    }
}
