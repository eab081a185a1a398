// Stand-in for ExoPlayer's DecoderReuseEvaluation: whether a decoder is kept for a new format.
package com.google.android.exoplayer2.decoder;

public final class DecoderReuseEvaluation {
}
