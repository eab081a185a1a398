// Stand-in for Firebase Remote Config's ConfigFetchHandler (library internals): its metadata and back-off intervals.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    /** Back-off intervals between throttled fetches, in minutes. */
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    public ConfigMetadataClient h;
}
