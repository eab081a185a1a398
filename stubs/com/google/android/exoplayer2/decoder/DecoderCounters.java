// Stand-in for ExoPlayer's DecoderCounters: decoder statistics.
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
}
