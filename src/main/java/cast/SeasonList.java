package cast;

/**
 * A title's credits or a person's external ids as the TMDB-style calls serve them.
 */
public final class SeasonList {
}
