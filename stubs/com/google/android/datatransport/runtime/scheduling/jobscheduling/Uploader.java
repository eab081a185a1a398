// Stand-in for Firebase datatransport's Uploader (fields under their shrunk names): the store it uploads from and the health counters it resets; nothing is uploaded here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class Uploader {
    public final EventStore c = new EventStore();
    public final ClientHealthMetricsStore i = new ClientHealthMetricsStore();
}
