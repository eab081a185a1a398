/*
 * Ties a Unity Ads banner's lifecycle to its container in the host activity. A load makes the
 * container visible and logs "ready", a failure logs the error and hides the container, and
 * leaving the app through the banner destroys the banner view.
 */
package app.ads3;

import android.view.View;

import com.prinerex.ui.base.BaseActivity;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import logging.Logger;

public final class UnityBannerListener implements BannerView.IListener {
    public final BaseActivity activity;

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        this.activity.binding.unityBannerContainer.setVisibility(View.VISIBLE);
        Logger.LoggerInstance.debug("ready");
    }

    @Override
    public final void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        Logger.LoggerInstance.debug("Banner Error%s", bannerErrorInfo);
        // GONE is used rather than INVISIBLE, so a failed banner takes no layout space.
        this.activity.binding.unityBannerContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onBannerClick(BannerView bannerView) {
    }

    @Override
    public final void onBannerLeftApplication(BannerView bannerView) {
        // This listener does not reload the destroyed banner.
        bannerView.destroy();
    }

    @Override
    public final void onBannerShown(BannerView bannerView) {
    }

    public UnityBannerListener(BaseActivity activity) {
        this.activity = activity;
    }
}
