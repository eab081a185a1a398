/*
 * Declares one callback that takes nothing and returns nothing.
 */
package app.ads;

/**
 * Told when an ad's message could not be shown (shrunk name c); app.tasks.MultiDispatcher logs it.
 */
public interface AdListener {
    void c();
}
