/*
 * Handles the send button of a review dialog. It first requires a stored access token, then
 * averages the dialog's bars, blends in the title's existing vote if there is one, and hands the
 * result to the subclass's send. Subclasses supply where the token comes from and how the rating
 * reaches the server.
 */
package moviedetails;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prinerex.R;
import com.xw.repo.BubbleSeekBar;

import app.core.ImageLoader;
import content.MediaItem;
import managers.TokenManager;

/**
 * The review dialog's send button: the rating of its shown bars is their mean (the movie review
 * hides the third) or, when the title has a rating already, the mean of the two. Only a signed-in user (one with a token) can rate;
 * without one nothing is sent and a message says a login is needed.
 */
public abstract class RatingClickListener<A extends AppCompatActivity> implements View.OnClickListener {
    public final A activity;
    public final MediaItem media;
    /**
     * Up to four bars. Whether the third one is counted depends on its visibility when the button
     * is tapped, not on how the listener was built.
     */
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;
    public final Dialog dialog;

    protected RatingClickListener(A activity, MediaItem media, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2,
                                  BubbleSeekBar seekBar3, BubbleSeekBar seekBar4, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.dialog = dialog;
    }

    /** The signed-in user's tokens, read when the button is tapped. */
    protected abstract TokenManager tokenManager();

    /** Sends the rating (media/addrating) and answers the server's reply. */
    protected abstract void send(double rating);

    @Override
    public void onClick(View view) {
        // Checked first, so nothing is computed or sent without a token; only the access token is
        // checked, not the refresh token.
        if (tokenManager().getToken().getAccessToken() == null) {
            ImageLoader.showMessage(activity, activity.getString(R.string.review_require_login));
            return;
        }
        // The last argument is true when the third bar is not VISIBLE, which tells computeAverage
        // to leave that bar out.
        double rating = ImageLoader.computeAverage(seekBar1.getProgressFloat(), seekBar2.getProgressFloat(),
                seekBar3.getProgressFloat(), seekBar4.getProgressFloat(), seekBar3.getVisibility() != View.VISIBLE);
        Float current = media.getVoteAverage();
        // A null or zero vote counts as no rating yet, so the bars' mean is sent unchanged.
        if (current != null && current != 0.0f) {
            // For example, a bar mean of 4.0 and a current vote of 7.0 send (4.0 + 7.0) / 2 = 5.5.
            rating = (rating + current) / 2.0d;
        }
        send(rating);
    }
}
