/*
 * Receives the ad SDK's initialization result and ignores it: the sdkType given at construction
 * only picks among switch cases, and every case does nothing.
 */
package app.ui.callbacks2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    /**
     * Chooses the switch branch taken when initialization finishes.
     */
    public final int sdkType;

    public AppodealInitCallback(int sdkType) {
        this.sdkType = sdkType;
    }

    @Override
    public final void onInitializationFinished(final List list) {
        // None of the callers act on the initialization result
        switch (this.sdkType) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            default: {
                break;
            }
        }
    }
}
