/*
 * Keeps a text view showing a value derived from four bubble seek bars. On a(), the four float
 * progresses go to ImageLoader.computeAverage with its flag set to true, and the result is written
 * as an int. The other two callbacks, b() and c(), are empty.
 */
package app.moviedetails.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.core.ImageLoader;

public final class BubbleSeekBarPreviewListener implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final TextView valueText;

    @Override
    public final void a() {
        // The int cast truncates toward zero, so a result of 73.6 is shown as "73", never rounded
        // up.
        valueText.setText(Integer.toString((int) ImageLoader.computeAverage(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(), seekBarFour.getProgressFloat(), true)));
    }

    @Override
    public final void c() {
    }

    @Override
    public final void b() {
    }

    public BubbleSeekBarPreviewListener(TextView textView, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        valueText = textView;
        seekBarOne = seekBar1;
        seekBarTwo = seekBar2;
        seekBarThree = seekBar3;
        seekBarFour = seekBar4;
    }
}
