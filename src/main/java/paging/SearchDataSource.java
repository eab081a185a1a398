/*
 * Pages one search query through ApiService.searchMedia. e asks for page 1 and reports 2 as the
 * following key through PageResultCallback, while c and d fetch the page in params.key and let
 * NextKeyCallback and PreviousKeyCallback derive the neighbouring keys. Each request reads the API
 * key from repository's settings at the moment it is made.
 */
package paging;

import content.MediaItem;
import app.network.ApiClient;
import app.network.ApiService;
import config.AppConfig;

public final class SearchDataSource extends x4.x_2<Integer, MediaItem> {

    public final AppConfig repository;
    public final String query;


    public SearchDataSource(String query, AppConfig repository) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final void c(x4.x_2.d_2 params, x4.y_2 loaderCallback) {

        ((ApiService) ApiClient.get()).searchMedia(query,
                        repository.getSettings().apiKey,
                        (Integer) params.key)
                .enqueue(new NextKeyCallback(loaderCallback, params));
    }

    @Override
    public final void d(x4.x_2.d_2 params, x4.y_2 loaderCallback) {

        ((ApiService) ApiClient.get()).searchMedia(query, repository.getSettings().apiKey,
                        (Integer) params.key)
                .enqueue(new PreviousKeyCallback(loaderCallback, params));

    }

    /**
     * Page 1 is hard-coded, and params is not read.
     */
    @Override
    public final void e(x4.x_2.c_2 params, x4.z_2 loaderCallback) {

        ((ApiService) ApiClient.get()).searchMedia(query, repository.getSettings().apiKey
                        , 1)
                .enqueue(new PageResultCallback(loaderCallback));
    }

}
