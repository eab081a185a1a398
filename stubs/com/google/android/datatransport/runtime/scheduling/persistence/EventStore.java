// Stand-in for Firebase datatransport's EventStore (members under their shrunk names): the events waiting to be sent. Here none are ever stored, so every query answers empty.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.Collections;

public class EventStore {
    /** Stores an event for a backend (nothing is kept). */
    public Object J0(TransportContext context, EventInternal event) {
        return null;
    }

    /** Removes sent events (there are none). */
    public void v(Iterable<?> events) {
    }

    /** The events waiting for a backend. */
    public Iterable<Object> f0(TransportContext context) {
        return Collections.emptyList();
    }

    /** Whether a backend has events waiting. */
    public Boolean S(TransportContext context) {
        return Boolean.FALSE;
    }

    /** The backends with events waiting. */
    public Iterable<TransportContext> E() {
        return Collections.emptyList();
    }

    /** Removes old events; answers how many went. */
    public Integer u() {
        return 0;
    }
}
