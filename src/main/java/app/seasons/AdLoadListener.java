/*
 * Ad load callback whose error and success handlers both do nothing, so every load result is
 * ignored.
 */
package app.seasons;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class AdLoadListener implements LoadAdCallback {
    @Override
    public final void onError(String placementId, VungleException vungleException) {
    }

    @Override
    public final void onAdLoad(String placementId) {
    }
}
