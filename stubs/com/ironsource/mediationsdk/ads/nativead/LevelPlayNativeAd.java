// Stand-in for the LevelPlay native ad (com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd, shrunk member seen in merged lambdas): no native ad is loaded, so it does nothing.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {

    public static void d(LevelPlayNativeAd ad) {
    }
}
