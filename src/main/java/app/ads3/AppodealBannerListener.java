/*
 * Shows the Appodeal banner view in the host activity's binding once a banner loads. Every other
 * event, including failures and expiry, changes nothing, so a banner that never loads keeps
 * whatever visibility the layout gave it.
 */
package app.ads3;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;
import com.prinerex.ui.base.BaseActivity;

public final class AppodealBannerListener implements BannerCallbacks {

    public final BaseActivity activity;

    @Override
    public final void onBannerLoaded(int i, boolean b) {
        // The int and boolean arguments are ignored, and every successful load, repeated ones
        // included, sets the view visible.
        this.activity.binding.appodealBannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBannerShowFailed() {
    }

    @Override
    public final void onBannerFailedToLoad() {
    }

    @Override
    public final void onBannerShown() {
    }

    @Override
    public final void onBannerClicked() {
    }

    @Override
    public final void onBannerExpired() {
    }

    public AppodealBannerListener(BaseActivity activity) {
        this.activity = activity;
    }
}
