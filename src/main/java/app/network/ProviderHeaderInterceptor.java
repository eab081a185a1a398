/*
 * Adds fixed headers to outgoing HTTP requests, chosen by the variant given at construction.
 * Variants 0 and 1 add only Accept: application/json. Any other value first adds a header whose
 * name and value are decoded from Base64 on each call, then adds Accept, before the request is
 * passed back to the chain.
 */
package app.network;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import xn.d0_2;
import xn.j0_2;
import xn.y_2;

public final class ProviderHeaderInterceptor implements y_2 {
    public final int variant;

    @Override
    public final j0_2 intercept(y_2.a_2 chain) throws IOException {
        switch (this.variant) {
            case 0: {
                co.g_2 realChain = (co.g_2) chain;
                d0_2.a_2 newRequestBuilder = new d0_2.a_2(realChain.e);
                newRequestBuilder.a("Accept", "application/json");
                return realChain.a(newRequestBuilder.b());
            }
            case 1: {
                co.g_2 realChain = (co.g_2) chain;
                d0_2.a_2 newRequestBuilder = new d0_2.a_2(realChain.e);
                newRequestBuilder.a("Accept", "application/json");
                return realChain.a(newRequestBuilder.b());
            }
            default: {
                co.g_2 realChain = (co.g_2) chain;
                // Base64.decode with flag 0 uses Base64.DEFAULT, and new String turns the decoded
                // bytes into text with the platform default charset.
                d0_2.a_2 builder = new d0_2.a_2(realChain.e);
                // Header name and value are stored Base64-encoded.
                builder.a(new String(Base64.decode("QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), 0)), new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(StandardCharsets.UTF_8), 0)));
                builder.a("Accept", "application/json");
                return realChain.a(builder.b());
            }
        }
    }

    public ProviderHeaderInterceptor(int i) {
        this.variant = i;
    }
}
