/*
 * Receives an ad-opened callback and, depending on kind, reads either
 * EpisodeAdapter.EpisodeAdapterHolder.viewType or EpisodeDetailsActivity.SCREEN_STATE into a
 * local; nothing else happens when the ad opens.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdOpened;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeAdOpenedListener implements OnAdOpened {
    /**
     * 0 selects the holder's field; any other value selects the activity's field.
     */
    public final int kind;

    public EpisodeAdOpenedListener(int i) {
        this.kind = i;
    }

    @Override // com.appnext.core.callbacks.OnAdOpened
    public final void adOpened() {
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
