// Stand-in for Firebase datatransport's ClientHealthMetricsStore (member under its shrunk name): the client's health counters; there are none here.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class ClientHealthMetricsStore {
    /** Resets the counters. */
    public Object d() {
        return null;
    }

    /** Resets the counters (the uploader's name for it). */
    public Object a() {
        return d();
    }
}
