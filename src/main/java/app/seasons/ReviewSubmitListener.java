/*
 * Overrides two protected methods of RatingClickListener. The token manager comes from the series
 * activity, and send posts the given rating for media's id with type "serie" through the
 * activity's remote repository. Success dismisses the dialog and toasts; an error only toasts.
 */
package app.seasons;

import android.app.Dialog;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.models.ApiStatus;
import content.MediaItem;
import managers.TokenManager;
import moviedetails.RatingClickListener;

/**
 * Sends the series review of the dialog's four bars (story, characters, motions, music) as
 * RatingClickListener rates them (media/addrating, type "serie"). The dialog closes when the
 * server has the rating.
 */
public final class ReviewSubmitListener extends RatingClickListener<SerieDetailsActivity> {
    public ReviewSubmitListener(SerieDetailsActivity activity, MediaItem serie, BubbleSeekBar story, BubbleSeekBar characters,
                                BubbleSeekBar motions, BubbleSeekBar music, Dialog dialog) {
        super(activity, serie, story, characters, motions, music, dialog);
    }

    @Override
    protected TokenManager tokenManager() {
        return activity.tokenManager;
    }

    @Override
    protected void send(double rating) {
        // rating arrives already computed as the parameter, so this method never reads the bars
        // itself.
        activity.repository.remote.addRating(media.getId(), rating, "serie").g(yi.a_2.b).e(hi.b_2.a())
                .c(new ii.j_2<ApiStatus>() {
                    @Override
                    public void onSuccess(ApiStatus status) {
                        dialog.dismiss();
                        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is not dismissed on error, so the user can submit the same
                        // bars again.
                        Toast.makeText(activity, R.string.review_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
