// Stand-in for Firebase Remote Config's ConfigCacheClient (library internals): a stored config and its cached task.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConfigCacheClient {
    /** The executor that storage work runs on. */
    public final ExecutorService a = Executors.newSingleThreadExecutor();
    /** The storage of the config. */
    public final ConfigStorageClient b = new ConfigStorageClient();
    /** The cached task of the config, or null before the first read. */
    public Task<ConfigContainer> c;
}
