/*
 * Handles an Appnext ad error by reading a DEFAULT_VALUE constant that variant picks. The error
 * text is not used.
 */
package app.ads.callbacks;

import com.appnext.core.callbacks.OnAdError;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

public final class AppnextErrorListener implements OnAdError {
    public final int variant;

    public AppnextErrorListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void adError(String str) {
        // 0 selects the EpisodeAdapter holder's constant and 1 the LiveTvAdapter holder's. Any
        // other value selects SerieDetailsActivity's.
        switch (variant) {
            case 0:
                int i = EpisodeAdapter.EpisodeViewHolder.DEFAULT_VALUE;
                break;
            case 1:
                int i2 = LiveTvAdapter.LiveTvViewHolder.DEFAULT_VALUE;
                break;
            default:
                int i3 = SerieDetailsActivity.DEFAULT_VALUE;
        }
    }
}
