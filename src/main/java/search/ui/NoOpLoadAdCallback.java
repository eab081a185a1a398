/*
 * A load callback whose success and error methods both do nothing, so a load that uses it reports
 * no outcome.
 */
package search.ui;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class NoOpLoadAdCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placementId) { }

    @Override
    public final void onError(String placementId, VungleException exception) { }
}
