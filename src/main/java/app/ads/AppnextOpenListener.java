/*
 * Empty Appnext open listener, so opening an ad triggers no action.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdOpened;

public final class AppnextOpenListener implements OnAdOpened {



    @Override
    public void adOpened() { }
}
