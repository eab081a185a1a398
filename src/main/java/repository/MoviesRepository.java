package repository;

/** The player's movies repository; the player holds one but calls nothing on it yet. */
public final class MoviesRepository {
}
