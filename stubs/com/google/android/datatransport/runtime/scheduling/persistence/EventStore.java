// Stand-in for Google's datatransport EventStore (library internals), with the shrunk member names the
// app's merged callbacks call; nothing here drives it.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    /** Cleans up the stored events (shrunk name u). */
    int u();

    /** Whether events are pending for the context (shrunk name S). */
    boolean S(TransportContext transportContext);

    /** The stored events of the context (shrunk name f0). */
    Iterable f0(TransportContext transportContext);

    /** Removes the given events (shrunk name v). */
    void v(Iterable events);

    /** The contexts with stored events (shrunk name E). */
    Iterable<TransportContext> E();

    /** Stores an event of the context (shrunk name J0). */
    Object J0(TransportContext transportContext, EventInternal event);
}
