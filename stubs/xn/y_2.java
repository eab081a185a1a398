// Stand-in for OkHttp's Interceptor under the shrunk name the app's code uses; the client
// stand-in b0_2 hands each one on to the real OkHttp (okhttp3.Interceptor).
package xn;

import java.io.IOException;

public interface y_2 {
    j0_2 intercept(a_2 chain) throws IOException;

    /** The interceptor chain; co.g_2 is the one handed in. */
    interface a_2 {
    }
}
