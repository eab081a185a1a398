// Stand-in for Google's datatransport WorkScheduler (library internals), under its shrunk member name.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    /** Schedules an upload of the context's events (shrunk name a). */
    void a(TransportContext transportContext, int attemptNumber);
}
