// Stand-in for the Google Cast SDK's SessionManagerListener: told when a session starts or ends.
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T extends Session> {

    /**
     * Only these two callbacks exist here, with empty defaults; the real interface declares more
     * (starting, ending, resuming, suspended) and gives none of them bodies.
     */
    default void onSessionStarted(T session, String sessionId) {}

    default void onSessionEnded(T session, int error) {}
}
