/*
 * Keeps a text view showing a value derived from four bubble seek bars. When the seek bar library
 * calls a(), the four float progresses go to ImageLoader.computeAverage with its flag set to true,
 * and the result is shown as an int. The callbacks b() and c() do nothing.
 */
package app.moviedetails.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.core.ImageLoader;

public final class BubbleSeekBarLabelListener implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final TextView valueText;

    @Override
    public final void a() {
        // The int cast drops the fraction toward zero, so a result of 42.9 shows as "42" and -0.5
        // as "0".
        valueText.setText(Integer.toString((int) ImageLoader.computeAverage(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(), seekBarFour.getProgressFloat(), true)));
    }

    @Override
    public final void c() {
    }

    @Override
    public final void b() {
    }

    public BubbleSeekBarLabelListener(TextView textView, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        valueText = textView;
        seekBarOne = seekBar1;
        seekBarTwo = seekBar2;
        seekBarThree = seekBar3;
        seekBarFour = seekBar4;
    }
}
