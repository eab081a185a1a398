/*
 * Declares one mapping step that turns a received object into the next one.
 */
package app.network;

/**
 * Turns one received value into the one handed on (app.tasks.MultiDispatcher wraps a source
 * entry).
 */
public interface NetworkCallback {
    Object apply(Object value);
}
