package app.image.engine;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Data whose identity is written into a {@link MessageDigest}.
 *
 * <p>Implementations must override {@link #equals(Object)} and {@link #hashCode()}.
 */
public interface Key {
    /**
     * Charset used to turn key strings into bytes for the digest.
     */
    @SuppressWarnings("WeakerAccess")
    Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Equal keys must write the same bytes, or cache lookups will miss.
     */
    void updateDiskCacheKey(MessageDigest digest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
