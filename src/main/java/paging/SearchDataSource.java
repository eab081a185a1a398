package paging;

import content.MediaItem;
import datasource.InitialResultCallback;
import datasource.KeyedPageSource;
import datasource.LoadResultCallback;
import network.ApiClient;
import app.network.ApiService;
import settings.AppConfig;

/**
 * Integer-keyed source for one query. Each request reads the current user's id when it is sent, so
 * a user change shows in later pages.
 */
public final class SearchDataSource extends KeyedPageSource<Integer, MediaItem> {

    public final AppConfig repository;
    public final String query;


    public SearchDataSource(String query, AppConfig repository) {
        this.repository = repository;
        this.query = query;
    }

    /**
     * Requests the page at params.key, and NextKeyCallback reports the key derived from it.
     */
    @Override
    public final void loadInitial(KeyedPageSource.LoadParams params, LoadResultCallback loaderCallback) {

        ((ApiService) ApiClient.get()).searchMedia(query,
                        repository.getCurrentUser().id,
                        (Integer) params.key)
                .enqueue(new NextKeyCallback(loaderCallback, params));
    }

    @Override
    public final void loadAfter(KeyedPageSource.LoadParams params, LoadResultCallback loaderCallback) {

        ((ApiService) ApiClient.get()).searchMedia(query, repository.getCurrentUser().id,
                        (Integer) params.key)
                .enqueue(new PreviousKeyCallback(loaderCallback, params));

    }

    /**
     * Always requests page 1 and ignores params. PageResultCallback then reports 2 as the next
     * key.
     */
    @Override
    public final void loadBefore(KeyedPageSource.InitialParams params, InitialResultCallback loaderCallback) {

        ((ApiService) ApiClient.get()).searchMedia(query, repository.getCurrentUser().id
                        , 1)
                .enqueue(new PageResultCallback(loaderCallback));
    }

}
