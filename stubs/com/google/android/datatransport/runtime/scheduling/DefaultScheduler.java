// Stand-in for Firebase datatransport's DefaultScheduler (fields under their shrunk names): stores an event and schedules its upload; nothing is sent here.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class DefaultScheduler {
    public final WorkScheduler a = new WorkScheduler();
    public final EventStore d = new EventStore();
}
