/*
 * Updates a text view from four bubble seek bars. Whenever the seek bar library calls a(), their
 * float progresses are passed to ImageLoader.computeAverage with the flag true, and the truncated
 * int result is displayed. Callbacks b() and c() have no effect.
 */
package app.moviedetails.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.core.ImageLoader;

public final class BubbleSeekBarTextListener implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final TextView valueText;

    @Override
    public final void a() {
        // The cast truncates rather than rounds: a result of 9.99 shows as "9".
        valueText.setText(Integer.toString((int) ImageLoader.computeAverage(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(), seekBarFour.getProgressFloat(), true)));
    }

    @Override
    public final void c() {
    }

    @Override
    public final void b() {
    }

    public BubbleSeekBarTextListener(TextView textView, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        valueText = textView;
        seekBarOne = seekBar1;
        seekBarTwo = seekBar2;
        seekBarThree = seekBar3;
        seekBarFour = seekBar4;
    }
}
