// Stand-in for AndroidX core's ContextCompat / ActivityCompat permission checks (an AAR), under the
// name the download screens call them by: on Android's own Context and Activity.
package compat;

import android.app.Activity;
import android.content.Context;

public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /** Whether to tell the user why the permission is asked before asking again. */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        // This calls the activity's method on every API level, whereas ActivityCompat returns
        // false below API 23.
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
