// Stand-in for Material's CanvasCompat (an AAR): drawing steps run on a canvas.
package com.google.android.material.canvas;

import android.graphics.Canvas;

public final class CanvasCompat {
    private CanvasCompat() {
    }

    /** One drawing step. */
    public interface CanvasOperation {
        void run(Canvas canvas);
    }
}
