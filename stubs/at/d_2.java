// Stand-in for Retrofit's Callback under its shrunk name: a() on failure, b() on a response.
package at;

public interface d_2<T> {
    void a(b_2<T> call, Throwable t);

    void b(b_2<T> call, d0_2<T> response);
}
