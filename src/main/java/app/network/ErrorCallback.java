/*
 * One no-argument callback, run after showing a message fails.
 */
package app.network;

/**
 * Told when a message could not be shown to the user (shrunk name c); app.tasks.MultiDispatcher
 * logs it.
 */
public interface ErrorCallback {
    void c();
}
