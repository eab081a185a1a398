/*
 * Assembles a DetailRepositoryHolder on each get call from injected providers, asking each of the
 * five providers for one instance per call.
 */
package viewmodel;

import javax.inject.Provider;
import app.network.ApiService;

public final class DetailRepositoryHolderFactory implements Provider {
    public final Provider<ApiService> apiProvider;
    public final Provider<managers.TokenManager> analyticsProvider;

    public final Provider<ApiService> cacheProvider;

    public final Provider<ApiService> dataSourceProvider;
    public final Provider<managers.TokenManager> configProvider;

    public DetailRepositoryHolderFactory(
            Provider<ApiService> apiProvider, Provider<managers.TokenManager> analyticsProvider,
            Provider<ApiService> cacheProvider,
            Provider<ApiService> dataSourceProvider, Provider<managers.TokenManager> configProvider) {
        this.apiProvider = apiProvider;

        this.analyticsProvider = analyticsProvider;
        this.cacheProvider = cacheProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {

        ApiService api = apiProvider.get();
        managers.TokenManager analytics = analyticsProvider.get();
        // The constructor stores apiProvider's service in both api and apiService, and
        // cacheProvider's in cache.
        DetailRepositoryHolder holder = new DetailRepositoryHolder(api, cacheProvider.get());
        // Must come after construction: it overwrites api, so the holder's request methods use
        // dataSourceProvider's service while apiService still holds apiProvider's.
        holder.api = dataSourceProvider.get();
        managers.TokenManager adManager = configProvider.get();

        return holder;

    }

}
