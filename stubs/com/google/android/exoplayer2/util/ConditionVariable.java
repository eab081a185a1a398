// Stand-in for ExoPlayer's ConditionVariable: a latch that threads wait on until it is opened.
package com.google.android.exoplayer2.util;

public final class ConditionVariable {

    private boolean isOpen;

    /** Opens the condition and wakes the waiting threads (shrunk name). */
    public synchronized boolean e() {
        if (isOpen) {
            return false;
        }
        isOpen = true;
        notifyAll();
        return true;
    }

    public synchronized void block() throws InterruptedException {
        while (!isOpen) {
            wait();
        }
    }
}
