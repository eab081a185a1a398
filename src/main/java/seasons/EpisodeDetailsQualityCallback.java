/*
 * Abstract base for LinkResolver.QualityCallback implementations that act on one
 * EpisodeDetailsActivity. Subclasses supply the callback methods and reach the activity through
 * this final field.
 */
package seasons;

import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;

import app.resolver.LinkResolver;

/**
 * The episode screen's quality callback (app.seasons.QualitySelectionCallback) as the player
 * sheet's rows reach it: they play on activity.
 */
public abstract class EpisodeDetailsQualityCallback implements LinkResolver.QualityCallback {
    public final EpisodeDetailsActivity activity;

    protected EpisodeDetailsQualityCallback(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }
}
