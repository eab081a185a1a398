/*
 * Answers the Appnext ad-opened event by reading one of four static counter fields into a local
 * and returning. Kinds 0, 1 and 2 pick the stream, navigation and details holders, and any other
 * value picks the season episode holder. It changes no state and shows nothing.
 */
package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdOpened;

import details.DetailsAdapter;
import app.seasons.SeasonAdapter;

public final class AdOpenedListener2 implements OnAdOpened {
    public final int kind;

    public AdOpenedListener2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        switch (this.kind) {
            case 0: {
                int counter = StreamListAdapter.StreamHolder.counter;
                return;
            }
            case 1: {
                int counter = NavigationConstantsHolder.NavigationConstants.counter;
                return;
            }
            case 2: {
                int counter = DetailsAdapter.DetailsHolder.counter;
                return;
            }
            default: {
                int counter = SeasonAdapter.EpisodeHolder.counter;
                return;
            }
        }
    }
}
