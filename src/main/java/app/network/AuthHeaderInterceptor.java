/*
 * Adds bearer authentication, a token header and a User-Agent to each outgoing HTTP request, but
 * only while the injected token manager returns a non-null access token. Otherwise the request is
 * rebuilt and forwarded with none of them.
 */
package app.network;

import app.core.AppConfig;
import app.useragent.UserAgentProvider;

import java.io.IOException;

import xn.d0_2;
import xn.j0_2;
import xn.y_2;

public final class AuthHeaderInterceptor implements y_2 {
    public final managers.TokenManager tokenStore;

    @Override
    public final j0_2 intercept(y_2.a_2 chain) throws IOException {
        co.g_2 realChain = (co.g_2) chain;
        d0_2 request = realChain.e;
        d0_2.a_2 requestBuilder = new d0_2.a_2(request);
        if (this.tokenStore.getToken().getAccessToken() != null) {
            requestBuilder.a("Authorization", "Bearer " + this.tokenStore.getToken().getAccessToken());
            requestBuilder.a("token", AppConfig.secondaryBaseUrl);
            // User-Agent comes from UserAgentProvider and is sent only on requests that carry the
            // bearer token.
            requestBuilder.a("User-Agent", UserAgentProvider.getUserAgent());
        }
        return realChain.a(requestBuilder.b());
    }

    public AuthHeaderInterceptor(managers.TokenManager adManager) {
        this.tokenStore = adManager;
    }
}
