package app.search;

/**
 * The server's search results.
 */
public final class SearchResult {
}
