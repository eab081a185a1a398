// Stand-in for Google's datatransport WorkInitializer (library internals): its store (b) and scheduler (c)
// fields under their shrunk names.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class WorkInitializer {
    public EventStore b;
    public WorkScheduler c;
}
