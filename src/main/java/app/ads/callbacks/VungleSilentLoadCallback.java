/*
 * Discards Vungle load outcomes; VunglePlayCallback passes it for the reload after each ad ends.
 */
package app.ads.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleSilentLoadCallback implements LoadAdCallback {
    public final void onAdLoad(String str){
    }

    public final void onError(String str, VungleException vungleException){
    }
}
