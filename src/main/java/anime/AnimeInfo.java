package anime;

/**
 * The server's list answer: plans, seasons, comments, related and suggested titles.
 */
public final class AnimeInfo {
}
