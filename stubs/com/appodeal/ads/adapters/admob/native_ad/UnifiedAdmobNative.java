// Stand-in for the Appodeal AdMob native adapter (com.appodeal.ads.adapters.admob.native_ad.UnifiedAdmobNative, shrunk member seen in merged lambdas): no mediation runs, so the ad is not passed on.
package com.appodeal.ads.adapters.admob.native_ad;

import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public class UnifiedAdmobNative {

    public static void a(UnifiedAdmobNative adapter, UnifiedNativeCallback callback, NativeAd nativeAd) {
    }
}
