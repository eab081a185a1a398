// Stand-in for Firebase Remote Config's cache update step (library internals, shrunk name): caches a written container.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class c_2 implements SuccessContinuation<Void, ConfigContainer> {
    private final ConfigCacheClient client;
    private final ConfigContainer container;

    public c_2(ConfigCacheClient client, ConfigContainer container) {
        this.client = client;
        this.container = container;
    }

    @Override
    public Task<ConfigContainer> then(Void ignored) {
        synchronized (client) {
            client.c = Tasks.forResult(container);
        }
        return Tasks.forResult(container);
    }
}
