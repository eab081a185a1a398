package episodes;

/**
 * An episode with its streams as the server serves it.
 */
public final class EpisodeStream {
}
