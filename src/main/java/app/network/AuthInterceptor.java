/*
 * Adds an Authorization header, decoded from a Base64 constant with flag 0 (Base64.DEFAULT) and
 * read as UTF-8, plus Accept: application/json, to each request that passes through, then
 * continues the chain.
 */
package app.network;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class AuthInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        return realChain.proceed(realChain.request().newBuilder().addHeader("Authorization", new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", 0), StandardCharsets.UTF_8)).addHeader("Accept", "application/json").build());
    }
}
