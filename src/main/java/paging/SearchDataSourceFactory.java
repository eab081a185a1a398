/*
 * Creates a new SearchDataSource on each create call, all of them sharing this factory's query and
 * AppConfig, which are fixed at construction.
 */
package paging;

import content.MediaItem;
import config.AppConfig;

public final class SearchDataSourceFactory extends x4.d_2.b_2<Integer, MediaItem> {

    public final String query;
    public final AppConfig repository;

    public SearchDataSourceFactory(String query, AppConfig repository) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final x4.d_2<Integer, MediaItem> create() {
        return new SearchDataSource(query, repository);
    }
}
