/*
 * Adds no behaviour. Its constructor hands the rating view and all four bars to
 * SeekBarTextListener in the order story, characters, motions, music, the same order the other bar
 * listeners pass.
 */
package app.seasons;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.dialogs.SeekBarTextListener;

/**
 * The series review dialog's motion design bar: like every bar of the dialog, moving it shows the rating
 * the four bars give (SeekBarTextListener, the same listener the anime review uses).
 */
public final class MotionsSeekListener extends SeekBarTextListener {
    public MotionsSeekListener(TextView ratingView, BubbleSeekBar story, BubbleSeekBar characters, BubbleSeekBar motions, BubbleSeekBar music) {
        super(ratingView, story, characters, motions, music);
    }
}
