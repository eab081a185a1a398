package app.tasks;

import app.di.Provider;
import app.http.Request;
import app.http.RequestHandler;

public final class ProviderAdapter implements RequestHandler.Factory {

    public final Provider factory;

    public ProviderAdapter(Provider factory) {
        this.factory = factory;
    }

    @Override // app.http.RequestHandler.Factory
    public final RequestHandler create(Request request) {
        // The provider is asked for a factory on every call. A result that is not a
        // RequestHandler.Factory throws ClassCastException.
        return ((RequestHandler.Factory) factory.get()).create(request);
    }
}
