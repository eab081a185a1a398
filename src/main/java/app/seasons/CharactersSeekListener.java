package app.seasons;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.moviedetails.listeners.BubbleSeekBarTextListener;

/**
 * The series review dialog's characters bar: like every bar of the dialog, moving it shows the rating
 * the four bars give (BubbleSeekBarTextListener, the same listener the movie review uses).
 */
public final class CharactersSeekListener extends BubbleSeekBarTextListener {
    public CharactersSeekListener(TextView ratingView, BubbleSeekBar story, BubbleSeekBar characters, BubbleSeekBar motions, BubbleSeekBar music) {
        super(ratingView, story, characters, motions, music);
    }
}
