/*
 * An immutable pair of two strings fixed at construction; nothing checks them, so either may be
 * null.
 */
package streams;

/**
 * A stream's request headers as an external player is handed them: its referer and user agent.
 */
public final class StreamInfo {
    public final String referer;
    public final String userAgent;

    public StreamInfo(String referer, String userAgent) {
        this.referer = referer;
        this.userAgent = userAgent;
    }
}
