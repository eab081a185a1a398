/*
 * Keeps two lazily built static ApiService instances. The plain one is shared by all callers
 * through getService() and get(). The other serves signed-in requests through getAuthService and
 * is rebuilt whenever a different token store object is passed in. Both builders are synchronized,
 * so each service is built once even when threads race.
 */
package app.network;

import app.config.ApiConfig;
import app.core.ImageLoader;

/**
 * Hands out the one ApiService of the app, built on ApiConfig's Retrofit, and the one that carries
 * the signed-in user's token (AuthHeaderInterceptor), for the screens that reach the user's data.
 */
public final class ApiClient {
    private static ApiService service;
    private static ApiService authService;
    private static managers.TokenManager authTokens;

    /**
     * synchronized stops two first callers from building two services.
     */
    public static synchronized ApiService getService() {
        if (service == null) {
            service = ApiConfig.OK_HTTP_CLIENT.create(ApiService.class);
        }
        return service;
    }

    /**
     * The service whose requests carry "Bearer" and the token that the token store holds at the
     * time of each request (none while no one is signed in). Built at its first use, once the
     * backend address is set, and again for another token store (a new start of the app).
     */
    public static synchronized ApiService getAuthService(managers.TokenManager tokens) {
        // Token stores are compared by identity: the same object reuses the service, and any other
        // object, even an equal one, rebuilds it.
        if (authService == null || authTokens != tokens) {
            authTokens = tokens;
            xn.b0_2.a_2 client = new xn.b0_2.a_2();
            // Two interceptors are added in order: AcceptHeaderInterceptor(1), then
            // AuthHeaderInterceptor with the given token store.
            client.a(new AcceptHeaderInterceptor(1));
            client.a(new AuthHeaderInterceptor(tokens));
            at.e0_2.b_2 retrofit = new at.e0_2.b_2();
            // The base address is read once, when the service is built, so a later change reaches
            // this service only through a rebuild.
            retrofit.c(ImageLoader.getBaseUrl());
            retrofit.a(new kh.g_2());
            retrofit.b(bt.a_2.c());
            retrofit.client(new xn.b0_2(client));
            authService = retrofit.d().create(ApiService.class);
        }
        return authService;
    }

    /** The same service, as the paged search asks for it. */
    public static ApiService get() {
        return getService();
    }
}
