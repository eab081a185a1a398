// Stand-in for Play services measurement's internal service holder (zzfr): its log (zzay), the log's
// verbose channel (zzj) and that channel's write (zza), which go to android.util.Log here.
package com.google.android.gms.measurement.internal;

public class zzfr {
    private final zzeh log = new zzeh();

    public zzeh zzay() {
        return log;
    }

    public static class zzeh {
        private final zzef verbose = new zzef();

        public zzef zzj() {
            return verbose;
        }
    }

    public static class zzef {
        public void zza(String message) {
            android.util.Log.v("FA", String.valueOf(message));
        }
    }
}
