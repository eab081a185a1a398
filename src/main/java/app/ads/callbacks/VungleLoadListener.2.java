package app.ads.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Both outcomes are ignored; the load only prepares the next ad.
 */
public final class VungleLoadListener implements LoadAdCallback {
    
    @Override
    public final void onAdLoad(String str) {}
    @Override
    public final void onError(String str, VungleException vungleException) {}
}
