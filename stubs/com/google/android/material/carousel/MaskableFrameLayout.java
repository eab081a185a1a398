// Stand-in for Material's MaskableFrameLayout (an AAR): a frame that draws its children inside a
// mask. a(layout, canvas) is the shrunk name of the step that draws the children; f is the
// shrunk name of a constant the code reads (here 0, no mask).
package com.google.android.material.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
    public static final int f = 0;

    public MaskableFrameLayout(Context context) {
        super(context);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws the layout's children on the canvas. */
    public static void a(MaskableFrameLayout layout, Canvas canvas) {
        layout.drawChildren(canvas);
    }

    private void drawChildren(Canvas canvas) {
        // Children are drawn with no mask; the real layout clips them to its mask shape.
        super.dispatchDraw(canvas);
    }
}
