// Stand-in for Firebase Remote Config's ConfigContainer (library internals): a config's JSON text and its A/B experiments.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public class ConfigContainer {
    /** The container's JSON text; equal text means the same config. */
    public final String c;
    /** The A/B experiments of the config. */
    public final JSONArray d;

    public ConfigContainer(String json, JSONArray experiments) {
        this.c = json;
        this.d = experiments;
    }
}
