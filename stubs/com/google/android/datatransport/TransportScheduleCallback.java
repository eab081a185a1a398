// Stand-in for Firebase datatransport's TransportScheduleCallback (under the shrunk name of its one method): told once an event is scheduled; nothing is sent here.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void a();
}
