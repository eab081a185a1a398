// Stand-in for OkHttp's Response under its shrunk name: wraps the real okhttp3.Response;
// q tells whether the status is 2xx.
package xn;

public final class j0_2 {
    public final okhttp3.Response response;
    public final boolean q;

    public j0_2(okhttp3.Response response) {
        this.response = response;
        this.q = response.isSuccessful();
    }
}
