// Stand-in for Google's datatransport ClientHealthMetricsStore (library internals), with the shrunk member
// name the app's merged callback calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    /** The metrics collected so far (shrunk name d). */
    Object d();
}
