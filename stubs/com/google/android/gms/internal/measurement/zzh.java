// Stand-in for Play services measurement's internal argument check (zzh.zzh): a command needs at least
// the count of arguments it names.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    public static void zzh(String name, int count, List<?> args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(name + " operation requires at least " + count + " parameters found " + args.size());
        }
    }
}
