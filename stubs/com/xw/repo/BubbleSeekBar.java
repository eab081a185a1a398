// Stand-in for the BubbleSeekBar library's seek bar: a float progress between a min and a max, set by touch or
// setProgress, that tells its listener of each change.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {
    /** The range and start come from the layout's app:bsb_min, app:bsb_max and app:bsb_progress (0, 100, min). */
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final float min;
    private final float max;
    private float progress;
    private k_2 listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        min = attrs == null ? 0f : attrs.getAttributeFloatValue(APP_NS, "bsb_min", 0f);
        max = attrs == null ? 100f : attrs.getAttributeFloatValue(APP_NS, "bsb_max", 100f);
        progress = clamp(attrs == null ? min : attrs.getAttributeFloatValue(APP_NS, "bsb_progress", min));
        setClickable(true);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setProgress(float value) {
        float clamped = clamp(value);
        if (clamped != progress) {
            progress = clamped;
            // This view has no onDraw, so redrawing it shows only its background, whereas the
            // library's bar draws its track, thumb and bubble.
            invalidate();
            if (listener != null) {
                listener.a();
            }
        }
    }

    public void setOnProgressChangedListener(k_2 listener) {
        this.listener = listener;
    }

    /** A touch sets the progress at the touched point; lifting the finger ends the change. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setProgress(min + (max - min) * event.getX() / getWidth());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.b();
                    listener.c();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    /** Told of progress changes (shrunk names). */
    public interface k_2 {
        /** The progress changed. */
        void a();

        /** The finger was lifted. */
        void b();

        /** The change is over. */
        void c();
    }
}
