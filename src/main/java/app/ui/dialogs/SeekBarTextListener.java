/*
 * Keeps a text view in step with four rating bars: a() recomputes a combined score from all four
 * bars' current progress and writes it as whole-number text.
 */
package app.ui.dialogs;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.core.ImageLoader;

public class SeekBarTextListener implements BubbleSeekBar.k_2
{
    public final TextView valueView;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public SeekBarTextListener(TextView valueView, BubbleSeekBar firstBar, BubbleSeekBar secondBar, BubbleSeekBar thirdBar, BubbleSeekBar fourthBar)
    {
        this.valueView = valueView;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public final void a()
    {
        // calculateRating receives the four float progress values and true; the int cast truncates
        // toward zero, so a result of 7.8 displays as "7".
        var average = ImageLoader.calculateRating(firstBar.getProgressFloat(), secondBar.getProgressFloat(), thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), true);
        String text = Integer.toString((int) average);
        valueView.setText(text);
    }

    @Override
    public final void b()
    {
    }

    @Override
    public final void c()
    {
    }
}
