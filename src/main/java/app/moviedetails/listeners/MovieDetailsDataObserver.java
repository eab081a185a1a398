/*
 * Observes two kinds of LiveData for the movie details screen. Kind 0 receives a season list and
 * puts a fresh cast adapter holding its items on the cast list. Any other kind receives a favorite
 * result and sets the favorite flag and button icon from it.
 */
package app.moviedetails.listeners;

import androidx.lifecycle.Observer;

import com.prinerex.R;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import cast.SeasonList;
import cast.CastAdapter;
import favorites.FavoriteResult;

public final class MovieDetailsDataObserver implements Observer {
    public final MovieDetailsActivity activity;
    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        MovieDetailsActivity activity = this.activity;
        switch (kind) {
            case 0:
                SeasonList seasonList = (SeasonList) obj;
                // A new adapter is built on every change, so items from an earlier emission are
                // not carried over.
                activity.castAdapter = new CastAdapter(activity.appPrefs, activity, false);
                activity.castAdapter.setItems(seasonList.getItems());
                activity.binding.castList.setAdapter(activity.castAdapter);
                return;
            default:
                FavoriteResult favoriteResult = (FavoriteResult) obj;
                int requestCode = MovieDetailsActivity.REQUEST_CODE;

                activity.getClass();

                // Only a status of exactly 1 counts as a favorite; any other status clears the
                // flag and shows the add icon.
                if (favoriteResult.getStatus() == 1) {
                    activity.isFavorite = true;
                    activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                activity.isFavorite = false;
                activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                return;
        }
    }

    public MovieDetailsDataObserver(MovieDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
