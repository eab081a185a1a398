// Stand-in for Material's ShapeAppearanceModel (an AAR): a shape's corners.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
    /** Turns one corner size into another (a is the shrunk name of apply). */
    public interface CornerSizeUnaryOperator {
        CornerSize a(CornerSize cornerSize);
    }
}
