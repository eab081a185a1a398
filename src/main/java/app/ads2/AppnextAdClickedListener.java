/*
 * Receives Appnext ad-click callbacks; the handler only copies the shared adapter counter into a
 * local.
 */
package app.ads2;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextAdClickedListener implements OnAdClicked {

    @Override
    public final void adClicked() {
        int counter = AdSourceHelper.CastPlayerFragmentAdapter.counter;
    }
}
