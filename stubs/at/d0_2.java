// Stand-in for Retrofit's Response under its shrunk name: a is the raw response, b the body.
package at;

import xn.j0_2;

public final class d0_2<T> {
    public final j0_2 a;
    public final T b;

    public d0_2(retrofit2.Response<T> response) {
        this.a = new j0_2(response.raw());
        this.b = response.body();
    }
}
