/*
 * Handles Appnext's ad-opened callback by kind. Kinds 0 to 3 only read a static value, either the
 * request code or a holder's view type, and change nothing. Any other kind resets the image
 * loader's adOpenCount to 0, the one branch with an effect.
 */
package app.moviedetails.listeners;

import com.appnext.core.callbacks.OnAdOpened;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import app.ads.callbacks.MovieListAdapter;
import app.ads.callbacks.MovieListAdapter2;
import app.core.ImageLoader;
import search.ui.CastManager;

public final class AppnextAdOpenedCallback implements OnAdOpened {
    public final int kind;

    @Override
    public final void adOpened() {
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
                // adOpenCount is static, so this reset holds for all code that reads it through
                // ImageLoader, not only this callback.
                ImageLoader.adOpenCount = 0;
                break;
        }
    }

    public AppnextAdOpenedCallback(int kind) {
        this.kind = kind;
    }
}
