/*
 * An image button that shows one of two background drawables depending on a checked flag. The two
 * drawable ids are read once from the XML attributes in the constructor, and setChecked later
 * swaps between them and redraws.
 */
package com.prinerex.ui.player.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import attrs.ButtonStyleable;

import com.prinerex.R;

@SuppressLint("AppCompatCustomView")
public class SubscribeStateImageButton extends ImageButton {
    /**
     * These are resource ids taken from index 0 and index 1 of the stateBackgrounds styleable.
     * Both fall back to R.drawable.ic_info when the attribute is absent, and both stay 0 when the
     * view is built without attributes.
     */
    public int onBackgroundRes;
    public int offBackgroundRes;
    public boolean checked = false;

    public SubscribeStateImageButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, ButtonStyleable.stateBackgrounds, 0, 0);
            try {
                onBackgroundRes = ta.getResourceId(0, R.drawable.ic_info);
                offBackgroundRes = ta.getResourceId(1, R.drawable.ic_info);
            } finally {
                ta.recycle();
            }
        }
        // checked is still false at this point, so the constructor always applies
        // offBackgroundRes.
        if (checked) {
            setBackgroundResource(onBackgroundRes);
        } else {
            setBackgroundResource(offBackgroundRes);
        }
        invalidate();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;

        if (checked) {
            setBackgroundResource(onBackgroundRes);
        } else {
            setBackgroundResource(offBackgroundRes);
        }
        invalidate();
    }
}
