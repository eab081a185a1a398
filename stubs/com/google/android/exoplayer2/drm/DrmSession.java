// Stand-in for ExoPlayer's DrmSession: an open session with a DRM scheme.
package com.google.android.exoplayer2.drm;

/**
 * Both calls do nothing here, whereas ExoPlayer's sessions count references.
 */
public interface DrmSession {
    /** Takes a reference to the session (acquire, shrunk name a). */
    default void a(DrmSessionEventListener.EventDispatcher eventDispatcher) {
    }

    /** Releases a reference to the session (release, shrunk name b). */
    default void b(DrmSessionEventListener.EventDispatcher eventDispatcher) {
    }
}
