/*
 * Receives Appnext's ad-click callback and, by the kind given at construction, reads one static
 * value: 0 the details activity's request code, 1 to 3 the view type of one of three holders, and
 * any other kind the image loader's state. The read goes into a local, and a click changes no
 * state.
 */
package app.moviedetails.listeners;

import com.appnext.core.callbacks.OnAdClicked;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import app.ads.callbacks.MovieListAdapter;
import app.ads.callbacks.MovieListAdapter2;
import app.core.ImageLoader;
import search.ui.CastManager;

public final class AppnextAdClickedCallback implements OnAdClicked {
    /**
     * Picks the branch in adClicked; negative values and values above 3 all take the default
     * branch.
     */
    public final int kind;

    @Override
    public final void adClicked() {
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

    public AppnextAdClickedCallback(int kind) {
        this.kind = kind;
    }
}
