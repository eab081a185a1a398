// Stand-in for a shrunk Material-package helper (color.utilities.a_2): outlined code that takes
// the value of an Optional, or null.
package com.google.android.material.color.utilities;

import java.util.Optional;

public final class a_2 {
    private a_2() {
    }

    public static Object d(Optional<?> optional) {
        return optional.orElse(null);
    }
}
