/*
 * Small shared helpers for the remaining play time, for an intent extra paired with a fresh header
 * bundle, and for null checks.
 */
package androidx.activity;

import android.content.Intent;
import android.os.Bundle;

import java.util.Objects;

import downloads.DownloadProgress;

/**
 * Outlined helpers shared by many callers: the time left of a watch progress and the first extra
 * of an external player intent.
 */
public final class f_2 {
    private f_2() {
    }

    /** The time left, in milliseconds, of a progress whose full length is total. */
    public static long c(DownloadProgress progress, int total) {
        Integer position = progress.getPosition();
        // The subtraction is done in long and an unknown position counts as zero. For example,
        // total 120000 at position 30000 gives 90000, and a position past total gives a negative
        // result.
        return (long) total - (position == null ? 0 : position.intValue());
    }

    /** Puts the extra on the intent and returns a new, empty header bundle. */
    public static Bundle d(Intent intent, String key, String value) {
        intent.putExtra(key, value);
        // The returned bundle is new and is not attached to the intent.
        return new Bundle();
    }

    /** Null check of a value the caller goes on to use. */
    public static void k(Object value) {
        // A null value throws NullPointerException here, before the caller uses it.
        Objects.requireNonNull(value);
    }
}
