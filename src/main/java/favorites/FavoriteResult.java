package favorites;

/**
 * The server's answer to a favourite, expiry or password check.
 */
public final class FavoriteResult {
}
