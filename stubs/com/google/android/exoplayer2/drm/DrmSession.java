// Stand-in for ExoPlayer's DrmSession: an open session with a DRM scheme.
package com.google.android.exoplayer2.drm;

public interface DrmSession {
}
