/*
 * Handles Appnext's ad-loaded callback; the ad id and creative type it receives are ignored. By
 * kind it only reads one static value into a local: 0 the details activity's request code, 1 to 3
 * a holder's view type, and any other kind the image loader's state. No state changes when an ad
 * loads.
 */
package app.moviedetails.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import app.ads.callbacks.MovieListAdapter;
import app.ads.callbacks.MovieListAdapter2;
import app.core.ImageLoader;
import search.ui.CastManager;

public final class AppnextAdLoadedCallback implements OnAdLoaded {
    /**
     * Picks the branch in adLoaded; any value outside 0 to 3 takes the default branch.
     */
    public final int kind;

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        switch (kind) {
            case 0:
                int requestCode = MovieDetailsActivity.REQUEST_CODE;
                break;
            case 1:
                int listViewType = MovieListAdapter2.MovieViewHolder.VIEW_TYPE;
                break;
            case 2:
                int movieViewType = MovieListAdapter.MovieViewHolder.VIEW_TYPE;
                break;
            case 3:
                int castViewType = CastManager.CastSessionHolder.VIEW_TYPE;
                break;
            default:
                int placeholderId = ImageLoader.state;
                break;
        }
    }

    public AppnextAdLoadedCallback(int kind) {
        this.kind = kind;
    }
}
