/*
 * Refreshes a text label with a rating computed from four bubble seek bars whenever a is called; b
 * and c do nothing.
 */
package app.ui.dialogs;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.core.ImageLoader;

public final class SeekBarTextUpdater implements BubbleSeekBar.k_2 {
    /**
     * The label receives the rating; the four bars are only read, never changed.
     */
    public final TextView label;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public SeekBarTextUpdater(TextView label, BubbleSeekBar firstBar, BubbleSeekBar secondBar, BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
        this.label = label;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public final void a() {
        // calculateRating receives the four progress values and true, and the int cast drops the
        // fraction, so 7.8 shows as 7.
        this.label.setText(Integer.toString((int) ImageLoader.calculateRating(this.firstBar.getProgressFloat(), this.secondBar.getProgressFloat(), this.thirdBar.getProgressFloat(), this.fourthBar.getProgressFloat(), true)));
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }
}
