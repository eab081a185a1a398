// Stand-in for Google's datatransport TransportScheduleCallback (library internals): the schedule callback a
// merged object of the code implements under its shrunk method name.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void a();
}
