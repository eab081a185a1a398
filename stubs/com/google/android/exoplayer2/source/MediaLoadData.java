// Stand-in for ExoPlayer's MediaLoadData: what a load fetched.
package com.google.android.exoplayer2.source;

public final class MediaLoadData {
}
