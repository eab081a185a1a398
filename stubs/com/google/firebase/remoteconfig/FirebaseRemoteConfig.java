// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: there is no Remote Config service here, so a fetch
// fails; also the fields and helper that the app's merged callbacks name.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** A/B testing, or null when absent. */
    public FirebaseABTesting b;
    /** The executor that config work runs on. */
    public Executor c = Runnable::run;
    /** The activated configs. */
    public ConfigCacheClient d = new ConfigCacheClient();
    /** The fetched configs. */
    public ConfigCacheClient e = new ConfigCacheClient();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Fetches the config from the Remote Config service; none can be reached here. */
    public Task<Void> fetch() {
        // Always fails, where Firebase would fetch from its backend.
        return Tasks.forException(new FirebaseException("The Remote Config service cannot be reached."));
    }

    /** Each experiment of the array as a map of its string values. */
    public static List<Map<String, String>> c(JSONArray experiments) throws JSONException {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}
