package paging;

import content.MediaItem;
import datasource.PageSource;
import settings.AppConfig;

public final class SearchDataSourceFactory extends PageSource.SourceFactory<Integer, MediaItem> {

    public final String query;
    public final AppConfig repository;

    public SearchDataSourceFactory(String query, AppConfig repository) {
        this.repository = repository;
        this.query = query;
    }

    /**
     * Returns a new source on every call, each bound to this factory's query and config.
     */
    @Override
    public final PageSource<Integer, MediaItem> create() {
        return new SearchDataSource(query, repository);
    }
}
