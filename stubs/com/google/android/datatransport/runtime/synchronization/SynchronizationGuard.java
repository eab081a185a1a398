// Stand-in for Firebase datatransport's SynchronizationGuard: runs a critical section (here at once, on the caller's thread).
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationGuard {
    public interface CriticalSection {
        Object execute();
    }

    public Object runCriticalSection(CriticalSection section) {
        return section.execute();
    }
}
