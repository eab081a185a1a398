// Stand-in for ExoPlayer's ListenerSet: the listeners of a player component, each sent an event.
package com.google.android.exoplayer2.util;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet<T> {

    /** One event, run against each listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();

    public void add(T listener) {
        listeners.addIfAbsent(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public void sendEvent(Event<T> event) {
        for (T listener : listeners) {
            event.invoke(listener);
        }
    }
}
