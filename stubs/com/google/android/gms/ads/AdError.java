// Stand-in for a Google Mobile Ads error (com.google.android.gms.ads.AdError).
package com.google.android.gms.ads;

public class AdError {
}
