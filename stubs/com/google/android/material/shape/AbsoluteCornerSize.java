// Stand-in for Material's AbsoluteCornerSize (an AAR): a corner of a fixed size (a, the shrunk
// name of the size field).
package com.google.android.material.shape;

import android.graphics.RectF;

public final class AbsoluteCornerSize implements CornerSize {
    public final float a;

    public AbsoluteCornerSize(float size) {
        this.a = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return a;
    }
}
