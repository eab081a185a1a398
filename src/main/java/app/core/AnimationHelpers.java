/*
 * Loads a row animation from its resource and starts it on the view, delayed according to the
 * row's position.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/** The list rows' appearing animation. */
public final class AnimationHelpers {
    private AnimationHelpers() {
    }

    /**
     * Plays the animation on a row as it first shows; a row with a position (0 or more) starts a
     * little after the one before it, so a new list comes in one row after another.
     */
    public static void animateItem(View view, int position, int animResId) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animResId);
        if (position >= 0) {
            // The delay is 50 ms per row: position 3 starts 150 ms late, and a negative position
            // plays at once.
            animation.setStartOffset(position * 50L);
        }
        view.startAnimation(animation);
    }
}
