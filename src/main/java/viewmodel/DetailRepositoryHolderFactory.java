package viewmodel;

import factory.InstanceFactory;
import inject.InstanceProvider;
import app.network.ApiService;

public final class DetailRepositoryHolderFactory implements InstanceFactory {
    public final InstanceProvider<ApiService> apiProvider;
    public final InstanceProvider<managers.TokenManager> analyticsProvider;

    public final InstanceProvider<ApiService> cacheProvider;

    public final InstanceProvider<ApiService> dataSourceProvider;
    public final InstanceProvider<managers.TokenManager> configProvider;

    public DetailRepositoryHolderFactory(
            InstanceProvider<ApiService> apiProvider, InstanceProvider<managers.TokenManager> analyticsProvider,
            InstanceProvider<ApiService> cacheProvider,
            InstanceProvider<ApiService> dataSourceProvider, InstanceProvider<managers.TokenManager> configProvider) {
        this.apiProvider = apiProvider;

        this.analyticsProvider = analyticsProvider;
        this.cacheProvider = cacheProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.configProvider = configProvider;
    }

    /**
     * Each call builds a new holder, and cacheProvider supplies its cache.
     */
    @Override
    public final Object get() {

        ApiService api = apiProvider.get();
        managers.TokenManager analytics = analyticsProvider.get();
        // apiProvider's instance fills holder.api only until the next line replaces it with
        // dataSourceProvider's instance. Both providers are still called on every get().
        DetailRepositoryHolder holder = new DetailRepositoryHolder(api, cacheProvider.get());
        holder.api = dataSourceProvider.get();
        managers.TokenManager adManager = configProvider.get();

        return holder;

    }

}
