// Stand-in for a shrunk Material-package function type (color.utilities.e_2): a function of a
// number.
package com.google.android.material.color.utilities;

public interface e_2 {
    Object apply(Double value);
}
