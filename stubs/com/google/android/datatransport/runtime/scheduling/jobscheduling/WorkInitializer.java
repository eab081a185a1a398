// Stand-in for Firebase datatransport's WorkInitializer (fields under their shrunk names): at start it reschedules the uploads of the stored events.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class WorkInitializer {
    public final EventStore b = new EventStore();
    public final WorkScheduler c = new WorkScheduler();
}
