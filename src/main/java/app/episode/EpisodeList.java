package app.episode;

/**
 * A page of media listed by type.
 */
public final class EpisodeList {
}
