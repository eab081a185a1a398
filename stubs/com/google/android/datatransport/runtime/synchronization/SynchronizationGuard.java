// Stand-in for Google's datatransport SynchronizationGuard (library internals): the critical section a
// merged object of the code implements.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {

    interface CriticalSection<T> {
        T execute();
    }
}
