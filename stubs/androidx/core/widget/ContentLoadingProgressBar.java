// Stand-in for AndroidX's ContentLoadingProgressBar (an AAR): a progress bar that shows only after
// a short delay and, once shown, stays at least a moment before it hides. The one-letter fields
// are the shrunk names that the code reads: c the time shown (-1: not shown), d a hide is
// pending, e a show is pending, f dismissed, g the delayed hide, h the delayed show.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Pending shows and hides are not cancelled when the view detaches here, unlike AndroidX, which
 * removes them on attach and detach.
 */
public class ContentLoadingProgressBar extends ProgressBar {
    private static final int MIN_DELAY = 500;

    public long c = -1;
    public boolean d;
    public boolean e;
    public boolean f;
    public final Runnable g = () -> {
        d = false;
        c = -1;
        setVisibility(GONE);
    };
    public final Runnable h = () -> {
        e = false;
        if (!f) {
            c = System.currentTimeMillis();
            setVisibility(VISIBLE);
        }
    };

    public ContentLoadingProgressBar(Context context) {
        this(context, null);
    }

    public ContentLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /** Shows the bar after the delay, unless it is hidden again before. */
    public void show() {
        post(() -> {
            c = -1;
            f = false;
            removeCallbacks(g);
            d = false;
            if (!e) {
                postDelayed(h, MIN_DELAY);
                e = true;
            }
        });
    }

    /** Hides the bar: a pending show is dropped; a bar shown only a moment ago stays until the minimum. */
    public void hide() {
        post(() -> {
            f = true;
            removeCallbacks(h);
            e = false;
            long shown = System.currentTimeMillis() - c;
            if (c == -1 || shown >= MIN_DELAY) {
                setVisibility(GONE);
            } else if (!d) {
                postDelayed(g, MIN_DELAY - shown);
                d = true;
            }
        });
    }
}
