package app.seasons;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.core.ImageLoader;
import app.models.ApiStatus;
import content.MediaItem;

/**
 * Sends the series review of the dialog's four bars (media/addrating, type "serie"): their mean,
 * averaged with the series' rating when it has one. Without a signed-in user nothing is sent and
 * a message says a login is needed. The dialog closes when the server has the rating.
 */
public final class ReviewSubmitListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final MediaItem serie;
    public final BubbleSeekBar story;
    public final BubbleSeekBar characters;
    public final BubbleSeekBar motions;
    public final BubbleSeekBar music;
    public final Dialog dialog;

    public ReviewSubmitListener(SerieDetailsActivity activity, MediaItem serie, BubbleSeekBar story, BubbleSeekBar characters,
                                BubbleSeekBar motions, BubbleSeekBar music, Dialog dialog) {
        this.activity = activity;
        this.serie = serie;
        this.story = story;
        this.characters = characters;
        this.motions = motions;
        this.music = music;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (activity.tokenManager.getToken().getAccessToken() == null) {
            ImageLoader.showMessage(activity, activity.getString(R.string.review_require_login));
            return;
        }
        double rating = ImageLoader.computeAverage(story.getProgressFloat(), characters.getProgressFloat(),
                motions.getProgressFloat(), music.getProgressFloat(), false);
        Float current = serie.getVoteAverage();
        if (current != null && current != 0f) {
            rating = (rating + current) / 2.0;
        }
        activity.repository.remote.addRating(serie.getId(), rating, "serie").g(yi.a_2.b).e(hi.b_2.a())
                .c(new ii.j_2<ApiStatus>() {
                    @Override
                    public void onSuccess(ApiStatus status) {
                        dialog.dismiss();
                        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(activity, R.string.review_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
