// Stand-in for ExoPlayer's VideoSize (b: width, c: height; shrunk names).
package com.google.android.exoplayer2.video;

public final class VideoSize {

    public final int b;
    public final int c;

    public VideoSize(int width, int height) {
        this.b = width;
        this.c = height;
    }
}
