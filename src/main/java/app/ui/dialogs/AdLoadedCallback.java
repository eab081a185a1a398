package app.ui.dialogs;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * adLoaded ignores both its arguments and `type`, so a loaded ad causes no action.
 */
public final class AdLoadedCallback implements OnAdLoaded {

    public final int type;

    public AdLoadedCallback(int type) {
        this.type = type;
    }

    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        // Nothing to do once the ad has loaded.
    }
}
