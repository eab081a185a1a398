// Stand-in for the Google Cast SDK's SessionManager. No cast device is found on the stand-in
// device, so there is no current session unless a test starts one with startSession.
package com.google.android.gms.cast.framework;

import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {

    private final CopyOnWriteArrayList<SessionManagerListener<CastSession>> listeners = new CopyOnWriteArrayList<>();
    private final CastContext castContext;
    private CastSession currentSession;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    public Session getCurrentSession() {
        return currentSession;
    }

    /** Stand-in hook for tests: makes the session the current, connected one. */
    public void startSession(CastSession session) {
        if (currentSession != null) {
            endCurrentSession(true);
        }
        currentSession = session;
        for (SessionManagerListener<CastSession> listener : listeners) {
            listener.onSessionStarted(session, String.valueOf(System.identityHashCode(session)));
        }
        castContext.notifyCastState();
    }

    /**
     * stopCasting is ignored here; the real method also stops the receiver app when it is true.
     */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        session.end();
        currentSession = null;
        for (SessionManagerListener<CastSession> listener : listeners) {
            listener.onSessionEnded(session, 0);
        }
        castContext.notifyCastState();
    }

    public void addSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> sessionClass) {
        // sessionClass is ignored, so every listener gets CastSession events; the real manager
        // filters listeners by that class.
        listeners.addIfAbsent(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> sessionClass) {
        listeners.remove(listener);
    }
}
