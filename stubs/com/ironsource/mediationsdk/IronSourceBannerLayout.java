// Stand-in for IronSource's banner layout (com.ironsource.mediationsdk.IronSourceBannerLayout, an
// AAR): the view a banner is shown in; its banner loads at once (IronSource.loadBanner) and shows
// nothing.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private LevelPlayBannerListener levelPlayBannerListener;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    /** Stops telling a listener about the banner. */
    public void removeBannerListener() {
        levelPlayBannerListener = null;
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        levelPlayBannerListener = listener;
    }

    public LevelPlayBannerListener getLevelPlayBannerListener() {
        return levelPlayBannerListener;
    }
}
