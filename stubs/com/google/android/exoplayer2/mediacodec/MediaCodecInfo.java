// Stand-in for ExoPlayer's MediaCodecInfo: one decoder found on the device.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecInfo {
}
