// Stand-in for the Google Cast SDK's Session: a session with a cast device. A session exists
// only when a test starts one; it stays connected until it is ended.
package com.google.android.gms.cast.framework;

public abstract class Session {

    private boolean connected = true;

    public boolean isConnected() {
        return connected;
    }

    /** Marks the session ended (called by the session manager stand-in). */
    void end() {
        connected = false;
    }
}
