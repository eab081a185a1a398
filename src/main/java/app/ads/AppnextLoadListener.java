/*
 * Empty Appnext load listener that ignores the placement id and creative type it receives.
 */
package app.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextLoadListener implements OnAdLoaded {


    @Override
    public void adLoaded(String placementId, AppnextAdCreativeType creativeType) { }
}
