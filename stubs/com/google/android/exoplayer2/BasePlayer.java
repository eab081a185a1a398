// Stand-in for ExoPlayer's BasePlayer: the shared helpers the code calls on a player.
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {

    public abstract boolean isCurrentMediaItemSeekable();

    /** Shrunk name of {@link #isCurrentMediaItemSeekable()}. */
    public final boolean V() {
        return isCurrentMediaItemSeekable();
    }
}
