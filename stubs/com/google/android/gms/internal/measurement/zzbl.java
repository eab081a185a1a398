// Stand-in for Play services measurement's internal command (zzbl): its name, which the code's outlined
// helper checks arguments against.
package com.google.android.gms.internal.measurement;

public class zzbl {
    public String name;
}
