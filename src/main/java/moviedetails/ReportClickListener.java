/*
 * Sends a movie's rating with the media type "movie", using the activity's token manager and
 * remote repository. Success closes the review dialog, shows a toast and reloads the movie
 * details; failure shows the error's message and leaves the dialog open.
 */
package moviedetails;

import android.app.Dialog;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.models.ApiStatus;
import content.MediaItem;
import managers.TokenManager;

/**
 * Sends the movie's rating from the review dialog's four bars (RatingClickListener); on success
 * the dialog closes and the movie's details load again.
 */
public final class ReportClickListener extends RatingClickListener<MovieDetailsActivity> {
    public ReportClickListener(MovieDetailsActivity activity, MediaItem movie, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2,
                               BubbleSeekBar seekBar3, BubbleSeekBar seekBar4, Dialog dialog) {
        super(activity, movie, seekBar1, seekBar2, seekBar3, seekBar4, dialog);
    }

    @Override
    protected TokenManager tokenManager() {
        // Reads the activity's field on every tap, so a token saved after the dialog opened is
        // still seen.
        return activity.tokenManager;
    }

    @Override
    protected void send(double rating) {
        // Sends the movie id, the blended rating and the type "movie". The reply is handled by the
        // callback below.
        activity.repository.remote.addRating(media.getId(), rating, "movie").g(yi.a_2.c).e(hi.b_2.a())
                .c(new ii.j_2<ApiStatus>() {
                    @Override
                    public void b(ApiStatus status) {
                        // The details are loaded again on success so the screen shows the updated
                        // vote.
                        dialog.dismiss();
                        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
                        activity.movieDetailViewModel.getMovieDetails(media.getId());
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The dialog stays open here, so the user can try again without reopening
                        // it.
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
