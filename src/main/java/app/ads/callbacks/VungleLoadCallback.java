/*
 * Receives Vungle ad load results and does nothing on success or on error.
 */
package app.ads.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {
    
    @Override
    public final void onAdLoad(String str) {}
    @Override
    public final void onError(String str, VungleException vungleException) {}
}
