// Stand-in for Material's CornerSize (an AAR): the size of a shape's corner.
package com.google.android.material.shape;

import android.graphics.RectF;

public interface CornerSize {
    float getCornerSize(RectF bounds);
}
