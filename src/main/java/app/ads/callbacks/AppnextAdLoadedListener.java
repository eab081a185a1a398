/*
 * Appnext ad-loaded callback that branches on mode: 0 reads the episode view type, 1 reads the
 * live TV view type, and any other value reads the series-details load state. A load triggers no
 * display or playback here.
 */
package app.ads.callbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

public final class AppnextAdLoadedListener implements OnAdLoaded {
    public final int mode;

    public AppnextAdLoadedListener(int i) {
        this.mode = i;
    }

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        int i = this.mode;
        // The ad's placement string and creative type are not consulted, and only mode decides
        // which branch runs.
        if (i == 0) {
            int i2 = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
        } else if (i != 1) {
            int i3 = SerieDetailsActivity.adLoadState;
        } else {
            int i4 = LiveTvAdapter.LiveTvViewHolder.viewType;
        }
    }
}
