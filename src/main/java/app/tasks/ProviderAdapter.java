/*
 * Adapts a Provider to OkHttp's Call.Factory by fetching a factory from the provider on every
 * newCall and delegating the request to it.
 */
package app.tasks;

import javax.inject.Provider;
import okhttp3.Request;
import okhttp3.Call;

public final class ProviderAdapter implements Call.Factory {

    public final Provider factory;

    public ProviderAdapter(Provider factory) {
        this.factory = factory;
    }

    @Override // app.http.RequestHandler.Factory
    public final Call newCall(Request request) {
        return ((Call.Factory) factory.get()).newCall(request);
    }
}
