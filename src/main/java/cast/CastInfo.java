package cast;

/**
 * A cast member's details as the server serves them.
 */
public final class CastInfo {
}
