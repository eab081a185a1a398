/*
 * Reads the app's own version name from the PackageManager on every call and wraps it in an
 * immutable AppInfo. A missing version name or a failed lookup gives an empty string instead of
 * null.
 */
package com.prinerex.ui.settings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's own details, as the about dialog shows them (its version name).
 */
public final class ConfigRepository {
    private final Context context;

    public ConfigRepository(Context context) {
        this.context = context;
    }

    public AppInfo getAppConfig() {
        // Starts empty so getVersionName never returns null, even when no version name is set.
        String versionName = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                versionName = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed; the version stays empty otherwise.
        }
        return new AppInfo(versionName);
    }

    public static final class AppInfo {
        private final String versionName;

        AppInfo(String versionName) {
            this.versionName = versionName;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
