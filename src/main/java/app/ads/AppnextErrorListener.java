/*
 * Empty Appnext error listener that ignores the placement id passed in.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextErrorListener implements OnAdError {


    @Override
    public void adError(String placementId) { }
}
