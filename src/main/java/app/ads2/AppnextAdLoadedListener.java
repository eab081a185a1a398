/*
 * Receives Appnext ad-loaded callbacks; the banner id and creative type are ignored, and the
 * handler only copies the shared adapter counter into a local variable.
 */
package app.ads2;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedListener implements OnAdLoaded {

    @Override
    public final void adLoaded(String bannerId, AppnextAdCreativeType appnextAdCreativeType) {
        int counter = AdSourceHelper.CastPlayerFragmentAdapter.counter;
    }
}
