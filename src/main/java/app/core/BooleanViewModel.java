/*
 * Holds one public flag named visible, created holding Boolean.FALSE.
 */
package app.core;

import androidx.databinding.a_2;

public final class BooleanViewModel extends a_2 {
    public final androidx.databinding.k_2<Boolean> visible = new androidx.databinding.k_2<>(Boolean.FALSE);
}
