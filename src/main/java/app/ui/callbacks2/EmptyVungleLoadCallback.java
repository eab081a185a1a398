/*
 * Satisfies Vungle's LoadAdCallback with two empty methods, so an ad load can start without
 * reacting to success or error.
 */
package app.ui.callbacks2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyVungleLoadCallback implements LoadAdCallback {

   @Override
   public final void onAdLoad(String placementReferenceId) { }

   @Override
   public final void onError(String placementReferenceId, VungleException exception) { }
}
