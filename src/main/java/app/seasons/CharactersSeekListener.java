/*
 * Adds nothing to SeekBarTextListener. It forwards the rating view and the four bars in the order
 * story, characters, motions, music, so the superclass receives them in that order.
 */
package app.seasons;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.dialogs.SeekBarTextListener;

/**
 * The series review dialog's characters bar: like every bar of the dialog, moving it shows the rating
 * the four bars give (SeekBarTextListener, the same listener the anime review uses).
 */
public final class CharactersSeekListener extends SeekBarTextListener {
    public CharactersSeekListener(TextView ratingView, BubbleSeekBar story, BubbleSeekBar characters, BubbleSeekBar motions, BubbleSeekBar music) {
        super(ratingView, story, characters, motions, music);
    }
}
