// Stand-in for ExoPlayer's AdPlaybackState: where ads fall in the content.
package com.google.android.exoplayer2.source.ads;

public final class AdPlaybackState {
}
