/*
 * Receives Appnext ad-error callbacks; the error text is ignored and the handler only copies the
 * shared adapter counter.
 */
package app.ads2;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextAdErrorListener implements OnAdError {
    @Override
    public final void adError(String it) {

        int counter = AdSourceHelper.CastPlayerFragmentAdapter.counter;
    }
}
