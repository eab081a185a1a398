// Stand-in for ExoPlayer's PlayerId: identifies one player instance.
package com.google.android.exoplayer2.analytics;

public final class PlayerId {
    public static final PlayerId UNSET = new PlayerId();
}
