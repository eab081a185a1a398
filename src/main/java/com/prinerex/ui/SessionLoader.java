/*
 * A static flag with no instances; volatile makes a write on one thread visible to reads on other
 * threads.
 */
package com.prinerex.ui;

/**
 * The state of a session load shown by FaselLoading: onProgress holds while a load runs, and the
 * loading dialog's Cancel clears it.
 */
public final class SessionLoader {

    public static volatile boolean onProgress;

    private SessionLoader() {
    }
}
