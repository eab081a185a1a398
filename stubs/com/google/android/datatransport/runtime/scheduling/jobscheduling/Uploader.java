// Stand-in for Google's datatransport Uploader (library internals): the event store field (shrunk name c)
// that the app's merged callbacks read.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class Uploader {
    public EventStore c;
}
