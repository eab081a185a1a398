// Stand-in for IronSource's banner layout (com.ironsource.mediationsdk.IronSourceBannerLayout, an
// AAR): the view a banner is shown in; it serves no banner here.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    /** Stops telling a listener about the banner. */
    public void removeBannerListener() {
    }
}
