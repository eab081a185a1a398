// Stand-in for OkHttp's RealInterceptorChain under its shrunk name: e is the request, a()
// proceeds with the real chain.
package co;

import java.io.IOException;

import okhttp3.Interceptor;
import xn.d0_2;
import xn.j0_2;
import xn.y_2;

public final class g_2 implements y_2.a_2 {
    public final d0_2 e;
    private final Interceptor.Chain chain;

    public g_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new d0_2(chain.request());
    }

    public final j0_2 a(d0_2 request) throws IOException {
        return new j0_2(chain.proceed(request.request));
    }
}
