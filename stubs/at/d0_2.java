// Stand-in for Retrofit's Response under its shrunk name: a (also raw, rawResponse) is the raw
// response, b (also body) the body.
package at;

import xn.j0_2;

public final class d0_2<T> {
    public final j0_2 a;
    public final T b;
    public final j0_2 raw;
    public final j0_2 rawResponse;
    public final T body;

    public d0_2(retrofit2.Response<T> response) {
        this.a = new j0_2(response.raw());
        this.b = response.body();
        this.raw = a;
        this.rawResponse = a;
        this.body = b;
    }
}
