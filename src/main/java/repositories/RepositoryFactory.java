/*
 * Static factory with no state; each call builds a new SettingsRepository on the given context, so
 * no two callers share one.
 */
package repositories;

import android.content.Context;

import downloadsettings.SettingsRepository;

/** Hands out the app's settings repositories. */
public final class RepositoryFactory {
    private RepositoryFactory() {
    }

    public static SettingsRepository getSettingsRepository(Context context) {
        return new SettingsRepository(context);
    }
}
