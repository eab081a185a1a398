package app.core;

import androidx.databinding.ObservableField;
import androidx.databinding.a_2;

public final class BooleanViewModel extends a_2 {
    /**
     * Starts as FALSE, so readers see hidden before anything sets it.
     */
    public final ObservableField<Boolean> visible = new ObservableField<>(Boolean.FALSE);
}
