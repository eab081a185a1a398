/*
 * Copies the user agent from the app settings into a header bundle under the caller's key; a null
 * agent is stored as null.
 */
package androidx.datastore.preferences.protobuf;

import android.os.Bundle;

import config.AppConfig;

/**
 * Outlined helper shared by the external player intents.
 */
public final class e_2 {
    private e_2() {
    }

    /** Puts the user agent of the settings into the header bundle under the key. */
    public static void i(AppConfig settings, Bundle headers, String key) {
        headers.putString(key, settings.getSettings().getUserAgent());
    }
}
