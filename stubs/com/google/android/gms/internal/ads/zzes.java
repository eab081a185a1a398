// Stand-in for Play services ads' internal logger (zzes): its error log (zzf) goes to android.util.Log.
package com.google.android.gms.internal.ads;

public final class zzes {
    private zzes() {
    }

    public static void zzf(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }
}
