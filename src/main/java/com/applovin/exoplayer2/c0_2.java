package com.applovin.exoplayer2;

/**
 * The app's merged lambdas under a shrunk name (like androidx.room.n_2); kind says which one it
 * is. Kind 7: a download page could not load its downloads; the error is logged.
 */
public final class c0_2 implements functions.ValueConsumer<Object> {
    public final int kind;

    public c0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        dt.a_2.a.e("Loading the downloads failed: " + value);
    }
}
