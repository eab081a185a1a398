package app.paging3;

import androidx.lifecycle.p0_2;

import config.AppConfig;
import content.MediaItem;
import datasource.DataSource;
import datasource.KeyedDataSource;
import app.network.ApiService;

public final class PageDataSourceFactoryE extends DataSource.Factory {

    public final p0_2<KeyedDataSource<Integer, MediaItem>> sourceLiveData = new p0_2<>();
    public final ApiService api;
    public final AppConfig settings;

    public PageDataSourceFactoryE(ApiService api, AppConfig settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public DataSource create() {
        KeyedDataSource<Integer, MediaItem> dataSource = new PageDataSourceE(api, settings);
        // Each new source is posted to sourceLiveData before it is returned, so holders of the
        // factory can reach the latest one.
        sourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
