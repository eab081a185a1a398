// Stand-in for Material's BaseTransientBottomBar (an AAR): a bar shown at the bottom of a screen
// for a while. i is the shrunk name of its view, b(int) of dispatchDismiss.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    public final Snackbar.SnackbarLayout i;
    private final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> b(2);

    BaseTransientBottomBar(ViewGroup parent, Snackbar.SnackbarLayout view, int duration) {
        this.parent = parent;
        this.i = view;
        this.duration = duration;
    }

    public View getView() {
        return i;
    }

    /** Adds the bar at the bottom of its parent, and takes it away when its time is up. */
    public void show() {
        if (i.getParent() == null) {
            if (parent instanceof FrameLayout) {
                parent.addView(i, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            } else {
                parent.addView(i, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        // There is no SnackbarManager queue, so bars show at once and side by side, with none of
        // the slide-in animation Material uses.
        handler.removeCallbacks(timeout);
        if (duration != LENGTH_INDEFINITE) {
            handler.postDelayed(timeout, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    /** Takes the bar away (the event says why: 1 action, 2 timeout, 3 manual). */
    public void b(int event) {
        // The event is ignored, so no dismiss callbacks run, and the view leaves at once with no
        // animation.
        handler.removeCallbacks(timeout);
        if (i.getParent() instanceof ViewGroup) {
            ((ViewGroup) i.getParent()).removeView(i);
        }
    }
}
