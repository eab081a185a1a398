/*
 * Holds chosen Option values and serves as a Key: equality and hash follow the stored entries, and
 * updateDiskCacheKey feeds each entry to its option's updater in index order.
 */
package app.image.engine;

import java.security.MessageDigest;

public final class Options implements Key {
    public final oc.b_2 values = new oc.b_2<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.e; i++) {
            Option key = (Option) values.h(i);
            Object value = values.l(i);
            // The key bytes are computed once and cached on the option.
            if (key.safeKeyBytes == null) {
                key.safeKeyBytes = key.key.getBytes(Key.CHARSET);
            }
            //noinspection unchecked
            key.updater.update(key.safeKeyBytes, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> T get(Option<T> key) {
        // A stored entry wins even if its value is null; only a missing key falls back to the
        // option's default, so an unset option with default 5 returns 5.
        Object result = values.containsKey(key) ? values.getOrDefault(key, null) : key.value;
        return (T) result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{" +
                "values=" + values +
                '}';
    }
}
