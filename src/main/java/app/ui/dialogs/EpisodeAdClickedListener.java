/*
 * Receives an ad-click callback and, depending on kind, reads either
 * EpisodeAdapter.EpisodeAdapterHolder.viewType or EpisodeDetailsActivity.SCREEN_STATE into a
 * local; nothing else happens on the click.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdClicked;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeAdClickedListener implements OnAdClicked {
    /**
     * 0 selects the holder's field; any other value selects the activity's field.
     */
    public final int kind;

    public EpisodeAdClickedListener(int i) {
        this.kind = i;
    }

    @Override // com.appnext.core.callbacks.OnAdClicked
    public final void adClicked() {
        switch (this.kind) {
            case 0:
                int i = EpisodeAdapter.EpisodeAdapterHolder.viewType;
                return;
            default:
                int i2 = EpisodeDetailsActivity.SCREEN_STATE;
                return;
        }
    }
}
