/*
 * Row base whose constructor only runs the inner AdPlaybackManager constructor on the given
 * adapter, passing the item view.
 */
package app.ui.callbacks2;

import android.view.View;

/**
 * A row of the home's latest-episodes list under the name some observers give it (see
 * {@link AdsHandler}).
 */
public abstract class AdManager extends AdsHandler.AdPlaybackManager {
    protected AdManager(AdsHandler adapter, View view) {
        adapter.super(view);
    }
}
