// Stand-in for OkHttp's Response under its shrunk name: wraps the real okhttp3.Response;
// q (also successful) tells whether the status is 2xx.
package xn;

public final class j0_2 {
    public final okhttp3.Response response;
    public final boolean q;
    public final boolean successful;

    public j0_2(okhttp3.Response response) {
        this.response = response;
        this.q = response.isSuccessful();
        this.successful = q;
    }
}
