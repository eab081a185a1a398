// Stand-in for a Unity Ads internal show operation (shrunk class seen in merged lambdas): no show is in flight, so it does nothing.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {

    /** Completion report of a show. */
    public static void a(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completionState) {
    }

    /** Start report of a show. */
    public static void c(ShowOperationState state) {
    }
}
