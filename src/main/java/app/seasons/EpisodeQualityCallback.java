/*
 * An abstract layer over EpisodeDetailsQualityCallback with no members of its own. Its protected
 * constructor only forwards the activity, and EpisodeDetailsCallback extends it the same way.
 */
package app.seasons;

import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;

import seasons.EpisodeDetailsQualityCallback;

/** The episode screen's quality callback (QualitySelectionCallback), as the MX Player row reaches it. */
public abstract class EpisodeQualityCallback extends EpisodeDetailsQualityCallback {
    protected EpisodeQualityCallback(EpisodeDetailsActivity activity) {
        super(activity);
    }
}
