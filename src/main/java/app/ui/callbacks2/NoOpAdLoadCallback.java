/*
 * Vungle ad-load callback that ignores both a finished load and any load error.
 */
package app.ui.callbacks2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class NoOpAdLoadCallback implements LoadAdCallback {
	@Override public void onAdLoad(String id) {}
	@Override public void onError(String id, VungleException e) {}
}
