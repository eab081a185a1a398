// Stand-in for Material's Chip (an AAR): a small checkable label. k and l are the shrunk names of
// its two check listeners (the one the app sets, and Material's own).
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.material.internal.MaterialCheckable;

/**
 * Unlike Material's Chip, which extends AppCompatCheckBox and draws a chip background, this is a
 * plain platform CheckBox.
 */
public class Chip extends CheckBox implements MaterialCheckable<Chip> {
    public CompoundButton.OnCheckedChangeListener k;
    public MaterialCheckable.OnCheckedChangeListener<Chip> l;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener((button, isChecked) -> {
            if (l != null) {
                l.onCheckedChanged(this, isChecked);
            }
            if (k != null) {
                k.onCheckedChanged(button, isChecked);
            }
        });
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        k = listener;
    }
}
