/*
 * Receives Appnext ad-opened callbacks; the handler does nothing beyond copying the shared adapter
 * counter into a local.
 */
package app.ads2;

import com.appnext.core.callbacks.OnAdOpened;

public final class AppnextAdOpenedListener implements OnAdOpened {
    @Override
    public final void adOpened() {
        int counter = AdSourceHelper.CastPlayerFragmentAdapter.counter;
    }
}
