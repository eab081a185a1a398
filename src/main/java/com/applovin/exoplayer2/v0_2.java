/*
 * A predicate over items whose result never depends on kind.
 */
package com.applovin.exoplayer2;

/**
 * The app's merged lambdas under a shrunk name (like androidx.room.n_2). Kind 5 is the download
 * lists' filter before the user sets one: it lets every download through.
 */
public final class v0_2 implements functions.ItemPredicate<Object> {
    public final int kind;

    public v0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // Any non-null value passes whatever kind is; only null is rejected.
        return value != null;
    }
}
