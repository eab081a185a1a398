// Stand-in for ExoPlayer's Consumer: accepts one value.
package com.google.android.exoplayer2.util;

public interface Consumer<T> {
    void accept(T value);
}
