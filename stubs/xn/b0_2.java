// Stand-in for OkHttpClient under its shrunk name: builds a real okhttp3.OkHttpClient with the
// app's y_2 interceptors handed on through co.g_2.
package xn;

import co.g_2;
import okhttp3.OkHttpClient;

public final class b0_2 {
    public final OkHttpClient client;

    public b0_2(a_2 builder) {
        this.client = builder.builder.build();
    }

    /** OkHttpClient.Builder: a() adds an interceptor. */
    public static final class a_2 {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public final void a(y_2 interceptor) {
            builder.addInterceptor(chain -> interceptor.intercept(new g_2(chain)).response);
        }
    }
}
