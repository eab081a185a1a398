/*
 * Adds an Accept: application/json header to each outgoing HTTP request in the interceptor chain.
 * intercept casts the chain, rebuilds its current request with the header, hands the rebuilt
 * request back to the chain and returns the chain's result. The constructor stores a variant, but
 * every value leads to the same header.
 */
package app.network;

import java.io.IOException;

import xn.d0_2;
import xn.j0_2;
import xn.y_2;

public final class AcceptHeaderInterceptor implements y_2 {
    public final int variant;

    @Override
    public final j0_2 intercept(y_2.a_2 chain) throws IOException {
        // Cases 0, 1 and default are identical, so any int, including an unlisted one such as 7,
        // gives the same request.
        switch (this.variant) {
            case 0: {
                co.g_2 realChain = (co.g_2) chain;
                d0_2.a_2 requestBuilder = new d0_2.a_2(realChain.e);
                requestBuilder.a("Accept", "application/json");
                return realChain.a(requestBuilder.b());
            }
            case 1: {
                co.g_2 realChain = (co.g_2) chain;
                d0_2.a_2 newRequestBuilder = new d0_2.a_2(realChain.e);
                newRequestBuilder.a("Accept", "application/json");
                return realChain.a(newRequestBuilder.b());
            }
            default: {
                co.g_2 realChain = (co.g_2) chain;
                d0_2.a_2 newRequestBuilder = new d0_2.a_2(realChain.e);
                newRequestBuilder.a("Accept", "application/json");
                return realChain.a(newRequestBuilder.b());
            }
        }
    }

    public AcceptHeaderInterceptor(int i) {
        this.variant = i;
    }
}
