/*
 * Adds headers chosen by the type given at construction. Type 0 adds Accept, a fixed packagename,
 * a Bearer Authorization built from AppConfig.secondaryBaseUrl and a User-Agent from
 * UserAgentUtils. Any other type adds only Accept: application/json.
 */
package app.network;

import java.io.IOException;

import app.client.ClientHolder;
import app.core.AppConfig;
import app.http.HttpClientHolder;
import app.util.UserAgentUtils;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class HeaderInterceptor implements Interceptor {
    // Selects which set of headers is added to each request.
    public final int type;

    public HeaderInterceptor(int type) {
        this.type = type;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // type is read on every request, so one instance always takes the same branch. Type 1 and
        // every other non-zero value, negatives included, add the same single header.
        switch (this.type) {
            case 0:
                return ((RealInterceptorChain) chain).proceed(((RealInterceptorChain) chain).request().newBuilder().addHeader("Accept", "application/json").addHeader("packagename", "com.prinerex").addHeader("Authorization", "Bearer " + AppConfig.secondaryBaseUrl).addHeader("User-Agent", UserAgentUtils.getUserAgent()).build());
            case 1: {
                OkHttpClient client = HttpClientHolder.client;
                return ((RealInterceptorChain) chain).proceed(((RealInterceptorChain) chain).request().newBuilder().addHeader("Accept", "application/json").build());
            }
            default: {
                OkHttpClient client = ClientHolder.client;
                return ((RealInterceptorChain) chain).proceed(((RealInterceptorChain) chain).request().newBuilder().addHeader("Accept", "application/json").build());
            }
        }
    }
}
