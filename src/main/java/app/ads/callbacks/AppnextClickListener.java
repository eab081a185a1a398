/*
 * Handles an Appnext ad click by reading a DEFAULT_VALUE constant that variant picks, and does
 * nothing else.
 */
package app.ads.callbacks;

import com.appnext.core.callbacks.OnAdClicked;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

public final class AppnextClickListener implements OnAdClicked {
    public final int variant;

    public AppnextClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void adClicked() {
        // Variant 0 reads the EpisodeAdapter holder's constant and 1 reads the LiveTvAdapter
        // holder's. Any other value, such as 5, reads SerieDetailsActivity's.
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
