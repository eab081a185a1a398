/*
 * Shows the IronSource LevelPlay banner layout held by the host activity once a banner loads. When
 * an ad takes the user out of the app, it detaches this listener from that layout. All other
 * events are ignored.
 */
package app.ads3;

import android.view.View;

import com.prinerex.ui.base.BaseActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public final class IronSourceBannerListener implements LevelPlayBannerListener {
    public final BaseActivity activity;

    @Override
    public final void onAdLoaded(AdInfo info) {
        this.activity.ironSourceBannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdLeftApplication(AdInfo info) {
        // After removal, later events from that layout no longer reach this object, so another
        // load will not make the layout visible again through this listener.
        this.activity.ironSourceBannerLayout.removeBannerListener();
    }

    @Override
    public final void onAdScreenPresented(AdInfo info) {
    }

    @Override
    public final void onAdScreenDismissed(AdInfo info) {
    }

    @Override
    public final void onAdClicked(AdInfo info) {
    }

    public IronSourceBannerListener(BaseActivity activity) {
        this.activity = activity;
    }
}
