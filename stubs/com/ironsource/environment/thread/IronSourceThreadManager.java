// Stand-in for the IronSource thread helper (com.ironsource.environment.thread.IronSourceThreadManager, shrunk member seen in merged lambdas).
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public class IronSourceThreadManager {

    /** Runs the task, then releases whoever waits on the latch. */
    public static void b(Runnable task, CountDownLatch latch) {
        try {
            task.run();
        } finally {
            latch.countDown();
        }
    }
}
