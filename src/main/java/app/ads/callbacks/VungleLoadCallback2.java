/*
 * Accepts a Vungle load result and ignores it: both the success and error handlers are empty.
 */
package app.ads.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback2 implements LoadAdCallback {
    public final void onAdLoad(String str){
    }

    @Override
    public final void onError(String placementId, VungleException exception) {

    }
}
