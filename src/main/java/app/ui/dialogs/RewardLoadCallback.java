/*
 * Vungle load callback that does nothing on either a finished load or a load error.
 */
package app.ui.dialogs;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class RewardLoadCallback implements LoadAdCallback {
  @Override
  public final void onAdLoad(String id) {
  }

  @Override
  public final void onError(String id, VungleException e) {
  }
}
