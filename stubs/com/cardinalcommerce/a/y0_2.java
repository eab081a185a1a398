// Stand-in for a shrunk utility class (y0_2) held under the Cardinal Commerce SDK's package: rounding a float to an int.
package com.cardinalcommerce.a;

public final class y0_2 {
    private y0_2() {
    }

    /** The float rounded to the nearest int (ties up); NaN cannot be rounded. */
    public static int j(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
