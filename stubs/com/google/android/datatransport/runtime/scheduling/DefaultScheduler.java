// Stand-in for Google's datatransport DefaultScheduler (library internals): its work scheduler (a) and
// event store (d) fields under their shrunk names.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class DefaultScheduler {
    public WorkScheduler a;
    public EventStore d;
}
