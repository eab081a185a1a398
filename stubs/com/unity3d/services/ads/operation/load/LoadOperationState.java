// Stand-in for a Unity Ads internal load operation (shrunk class seen in merged lambdas): it reports nothing, as no load fails.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {

    /** Failure report of a load; the stand-in has no load in flight, so it does nothing. */
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
    }
}
