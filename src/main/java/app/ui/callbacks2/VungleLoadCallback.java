/*
 * Vungle load listener whose two methods have empty bodies, so a successful load and a load error
 * are both ignored.
 */
package app.ui.callbacks2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Callback for Vungle ad load events
 */
public final class VungleLoadCallback implements LoadAdCallback {

    public VungleLoadCallback() {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public void onAdLoad(String str) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public void onError(String str, VungleException exception) {
    }
}
