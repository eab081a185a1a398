/*
 * Describes one named setting with a default value and a CacheKeyUpdater that writes the setting's
 * value into a MessageDigest. Identity rests on the key string alone, so Options can look up a
 * stored value through any Option with the same key.
 */
package app.image.engine;

import android.text.TextUtils;

import com.applovin.exoplayer2.a.q0_2;

import java.security.MessageDigest;

public final class Option<T> {
    public final String key;
    public final T value;
    public final CacheKeyUpdater<T> updater;

    // Bytes of the key, filled in lazily by Options.
    public volatile byte[] safeKeyBytes;

    public Option(String key, T value, CacheKeyUpdater<T> updater) {
        // TextUtils.isEmpty rejects both null and the empty string, so every Option has a usable
        // key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @SuppressWarnings("unchecked")
    public static Option of(Object obj, String key) {
        return new Option(key, obj, EMPTY_UPDATER);
    }

    public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
            new CacheKeyUpdater<Object>() {
                @Override
                public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return q0_2.l(new StringBuilder("Option{key='"), key, "'}");
    }

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
