/*
 * Appnext click callback whose switch branch is picked by the type given to the constructor.
 */
package app.ui.callbacks2;

import app.seasons.SeasonAdapter;
import com.appnext.core.callbacks.OnAdClicked;

/**
 * Appnext ad click listener; it only reads the TYPE constant of the holder class chosen by type.
 */
public final class DialogCloseClickListener implements OnAdClicked {

    public final int type;
    public DialogCloseClickListener(final int type) {
        this.type = type;
    }

    @Override
    public void adClicked() {

        // Cases 0 to 2 each read the TYPE field of a different holder class. Any other value,
        // negatives included, falls to the SeasonAdapter.EpisodeHolder branch.
        switch (type) {
            case 0: {
                int TYPE = EpisodesAdapter.EpisodeViewHolder.TYPE;
                break;
            }
            case 1: {
                int TYPE = NavigationConstantsHolder.NavigationConstants.TYPE;
                break;
            }
            case 2: {
                int TYPE = app.ads.callbacks.AdEpisodesAdapter.EpisodeViewHolder.TYPE;
                break;
            }
            default: {
                int TYPE = SeasonAdapter.EpisodeHolder.TYPE;
                break;
            }
        }
    }
}
