/*
 * An empty load callback. PlayAdListener passes it when requesting the next ad, so load success
 * and load errors are both ignored.
 */
package search.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placementId) { }

    @Override
    public final void onError(String placementId, VungleException exception) { }
}
