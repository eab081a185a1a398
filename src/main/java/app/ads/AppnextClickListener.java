/*
 * Empty Appnext click listener, so a click triggers no action.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextClickListener implements OnAdClicked {



    @Override
    public void adClicked() { }
}
