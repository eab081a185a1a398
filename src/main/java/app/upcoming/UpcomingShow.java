package app.upcoming;

/**
 * An upcoming title as the server serves it.
 */
public final class UpcomingShow {
}
