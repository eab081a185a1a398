// Stand-in for the Sentry Android SDK's scope (shrunk name): the transaction bound to it, guarded by its lock.
package io.sentry;

public class l1_2 {
    /** The lock that guards the bound transaction. */
    public final Object n = new Object();
    /** The bound transaction, or null. */
    public f0_2 b;
    /** The scope's session. */
    public Object d;

    /** Unbinds the transaction. */
    public void a() {
        synchronized (n) {
            b = null;
        }
    }

    /** Binds a transaction. */
    public void b(f0_2 transaction) {
        synchronized (n) {
            b = transaction;
        }
    }
}
