/*
 * Declares nothing of its own. The protected constructor only passes the activity up the chain,
 * through EpisodeQualityCallback, to EpisodeDetailsQualityCallback.
 */
package app.seasons;

import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;

/** The episode screen's quality callback (QualitySelectionCallback), as the VLC row reaches it. */
public abstract class EpisodeDetailsCallback extends EpisodeQualityCallback {
    protected EpisodeDetailsCallback(EpisodeDetailsActivity activity) {
        super(activity);
    }
}
