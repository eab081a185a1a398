package streams;

/**
 * One stream or subtitle link as the server serves it.
 */
public final class StreamLink {
}
