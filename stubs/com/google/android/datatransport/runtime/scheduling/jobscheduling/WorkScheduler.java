// Stand-in for Firebase datatransport's WorkScheduler (member under its shrunk name): schedules an upload for a backend; nothing is scheduled here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public class WorkScheduler {
    public void a(TransportContext context, int attempt) {
    }
}
