// Stand-in for Firebase Remote Config's storage write step (library internals, shrunk name): writes a container.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Callable;

public final class b_2 implements Callable<Void> {
    private final ConfigCacheClient client;
    private final ConfigContainer container;

    public b_2(ConfigCacheClient client, ConfigContainer container) {
        this.client = client;
        this.container = container;
    }

    @Override
    public Void call() {
        client.b.write(container);
        return null;
    }
}
