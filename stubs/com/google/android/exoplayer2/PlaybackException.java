// Stand-in for ExoPlayer's PlaybackException: an error reported by a player.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {

    /**
     * Takes no error code, unlike ExoPlayer's constructor, which also needs one.
     */
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
