/*
 * Appnext ad-opened callback that branches on mode the same way as the ad-loaded listener: 0 for
 * episodes, 1 for live TV, and any other value for series details. Opening starts no playback
 * here.
 */
package app.ads.callbacks;

import com.appnext.core.callbacks.OnAdOpened;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

public final class AppnextAdOpenedListener implements OnAdOpened {
    public final int mode;

    public AppnextAdOpenedListener(int i) {
        this.mode = i;
    }

    @Override
    public final void adOpened() {
        int i = this.mode;
        if (i == 0) {
            int i2 = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
        } else if (i != 1) {
            int i3 = SerieDetailsActivity.adLoadState;
        } else {
            int i4 = LiveTvAdapter.LiveTvViewHolder.viewType;
        }
    }
}
