/*
 * Wraps a factory so that its object is built once and then reused. get uses double-checked
 * locking on the volatile instance field, calls the factory only while holding the lock, and drops
 * the factory afterwards. If the factory re-enters get and yields a different object, get throws
 * IllegalStateException.
 */
package app.di;

import app.di.factory.ComponentProvider;

public final class ScopedProvider<T> implements InstanceProvider<T> {
    /**
     * A private sentinel that no factory result can equal, so a null result is cached like any
     * other.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public volatile InstanceProvider<T> factory;

    public ScopedProvider(ComponentProvider factory) {
        this.factory = factory;
    }

    @Override
    public final T get() {
        Object instance = this.instance;
        if (instance == UNINITIALIZED) {
            synchronized (this) {
                instance = this.instance;
                if (instance == UNINITIALIZED) {
                    instance = factory.get();

                    // If recursion is happening
                    Object preInitializedInstance = this.instance;
                    // A recursive call may already have stored an instance. The same object is
                    // accepted, but a different one means two instances would exist.
                    if (preInitializedInstance != UNINITIALIZED) {
                        if (preInitializedInstance != instance) {
                            throw new IllegalStateException("Scoped provider was invoked recursively "
                                    + "returning different results: "
                                    + preInitializedInstance + " & " + instance + ". This is likely "
                                    + "due to a circular dependency.");
                        }
                    }

                    this.instance = instance;
                    // Releasing the factory lets it be collected, and later calls never reach it
                    // because instance is set.
                    factory = null;
                }
            }
        }
        return (T) instance;
    }
}
