// Stand-in for ExoPlayer's Metadata: timed metadata found in media.
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
