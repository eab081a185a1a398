package episodes;

/**
 * One episode as the server serves it.
 */
public final class Episode {
}
