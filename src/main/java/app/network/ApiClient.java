package app.network;

import app.config.ApiConfig;

/**
 * Hands out the one ApiService of the app, built on ApiConfig's Retrofit.
 */
public final class ApiClient {
    private static ApiService service;

    public static synchronized ApiService getService() {
        if (service == null) {
            service = ApiConfig.OK_HTTP_CLIENT.create(ApiService.class);
        }
        return service;
    }

    /** The same service, as the paged search asks for it. */
    public static ApiService get() {
        return getService();
    }
}
