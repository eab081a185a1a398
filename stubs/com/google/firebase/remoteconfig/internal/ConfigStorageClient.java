// Stand-in for Firebase Remote Config's config storage (library internals): keeps the written container in memory.
package com.google.firebase.remoteconfig.internal;

public class ConfigStorageClient {
    private ConfigContainer stored;

    public synchronized void write(ConfigContainer container) {
        stored = container;
    }

    public synchronized ConfigContainer read() {
        return stored;
    }

    /** Clears the stored container. */
    public synchronized void a() {
        stored = null;
    }
}
