/*
 * Submits an anime review score from four seek bars when the rating dialog's submit button is
 * clicked. The score averages the bars through ImageLoader.computeAverage and, if the anime
 * already has a nonzero rating, is blended with that rating. It is then sent through the
 * activity's repository only when an access token exists; otherwise a login-required message is
 * shown.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.core.ImageLoader;
import content.MediaItem;

/**
 * All references are supplied by the activity that built the dialog and are read only on click.
 */
public final class RatingSubmitClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final MediaItem anime;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;
    public final Dialog dialog;

    public RatingSubmitClickListener(AnimeDetailsActivity activity, MediaItem anime, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4, Dialog dialog) {
        this.activity = activity;
        this.anime = anime;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int requestCode = AnimeDetailsActivity.REQUEST_CODE;
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        animeDetailsActivity.getClass();
        // A rating of exactly 0.0 counts as no rating and takes the second branch.
        if (anime.getRating() != 0.0F) {
            // Math.round returns a long and dividing by 2L is integer division, so halves are
            // dropped. A computed 7.0 and a rating of 8.0 sum to 15, which gives 7, while 7.6 and
            // 8.0 round to 16 and give 8.
            double round = Math.round(
                    (double) ImageLoader.computeAverage(
                                    seekBar1.getProgressFloat(),
                                    seekBar2.getProgressFloat(),
                                    seekBar3.getProgressFloat(),
                                    seekBar4.getProgressFloat(),
                                    false)
                            + (double) anime.getRating())
                    / 2L;
            // No request is made without an access token.
            if (animeDetailsActivity.tokenManager.getToken().getAccessToken() != null) {
                // The result goes to a ReviewObserver holding the activity, dialog and anime; the
                // no-rating branch uses RatingSubscriber instead.
                animeDetailsActivity.repository
                        .submitReview(anime.getId(), round, "anime")
                        .g(yi.a_2.c)
                        .e(hi.b_2.a())
                        .c(new ReviewObserver(animeDetailsActivity, dialog, anime));
            } else {
                ImageLoader.showMessage(animeDetailsActivity, animeDetailsActivity.getString(R.string.review_require_login));
            }
        } else {
            // Without a prior rating the computed score is used alone. Example: a computed 9.0
            // rounds to 9.
            double round2 = Math.round(
                    ImageLoader.computeAverage(
                            seekBar1.getProgressFloat(),
                            seekBar2.getProgressFloat(),
                            seekBar3.getProgressFloat(),
                            seekBar4.getProgressFloat(),
                            false
                    )
            );
            if (animeDetailsActivity.tokenManager.getToken().getAccessToken() != null) {
                animeDetailsActivity.repository
                        .submitReview(anime.getId(), round2, "anime")
                        .g(yi.a_2.c)
                        .e(hi.b_2.a())
                        .c(new RatingSubscriber(animeDetailsActivity, dialog, anime));
            } else {
                ImageLoader.showMessage(animeDetailsActivity, animeDetailsActivity.getString(R.string.review_require_login));
            }
        }
    }
}
