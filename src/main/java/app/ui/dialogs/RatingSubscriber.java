/*
 * Receives the outcome of a rating request for an anime page. Method b closes the dialog, shows a
 * rating-sent toast and reloads the page's details. onError shows the error message and leaves the
 * dialog open, and a and onComplete do nothing.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.models.ApiStatus;
import content.MediaItem;

public final class RatingSubscriber implements ii.j_2 {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    /**
     * Only its id is used, to reload details after b runs.
     */
    public final MediaItem rating;

    public RatingSubscriber(AnimeDetailsActivity activity, Dialog dialog, MediaItem rating) {
        this.activity = activity;
        this.dialog = dialog;
        this.rating = rating;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void b(@NotNull Object result) {
        // The result must be an ApiStatus or the cast throws; its contents are not read.
        ApiStatus apiStatus = (ApiStatus) result;
        this.dialog.dismiss();
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        Toast.makeText(animeDetailsActivity, R.string.rating_sent, 0).show();
        // Details are loaded again for this id before refreshDetails() runs.
        animeDetailsActivity.detailsViewModel.loadDetails(this.rating.getId());
        animeDetailsActivity.refreshDetails();
    }

    @Override
    public final void a(@NotNull ji.b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        Toast.makeText(this.activity, error.getMessage(), 0).show();
    }
}
