package moviedetails;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.core.ImageLoader;
import app.models.ApiStatus;
import content.MediaItem;

/**
 * Sends the movie's rating from the review dialog's four bars: their mean, or, when the movie has
 * a rating already, the mean of the two. Only a signed-in user (one with a token) can rate; on
 * success the dialog closes and the movie's details load again.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final MediaItem movie;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;
    public final Dialog dialog;

    public ReportClickListener(MovieDetailsActivity activity, MediaItem movie, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2,
                               BubbleSeekBar seekBar3, BubbleSeekBar seekBar4, Dialog dialog) {
        this.activity = activity;
        this.movie = movie;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (activity.tokenManager.getToken().getAccessToken() == null) {
            ImageLoader.showMessage(activity, activity.getString(R.string.review_require_login));
            return;
        }
        double rating = ImageLoader.computeAverage(seekBar1.getProgressFloat(), seekBar2.getProgressFloat(),
                seekBar3.getProgressFloat(), seekBar4.getProgressFloat(), false);
        Float current = movie.getVoteAverage();
        if (current != null && current != 0.0f) {
            rating = (rating + current) / 2.0d;
        }
        activity.repository.remote.addRating(movie.getId(), rating, "movie").g(yi.a_2.c).e(hi.b_2.a())
                .c(new ii.j_2<ApiStatus>() {
                    @Override
                    public void b(ApiStatus status) {
                        dialog.dismiss();
                        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
                        activity.movieDetailViewModel.getMovieDetails(movie.getId());
                    }

                    @Override
                    public void onError(Throwable error) {
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
