/*
 * Implements all three animation callbacks with empty bodies, so the animation runs without side
 * effects at start, repeat or end.
 */
package controllerview;

import android.view.animation.Animation;

/** Listens to the controls' fade-out animation; nothing follows it. */
public final class FadeOutListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
