/*
 * A checkable image button for subtitles that swaps its background between an on drawable and an
 * off drawable. The constructor reads both drawable ids from the XML attributes. Every change of
 * state, whether through setChecked, toggle or applyChecked, ends in setChecked, which stores the
 * flag and applies the matching drawable.
 */
package com.prinerex.ui.player.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import attrs.ButtonStyleable;

import com.prinerex.R;

public class SubstitleImageButton extends AppCompatImageButton implements Checkable {
    public int onBackgroundRes;
    public int offBackgroundRes;
    public boolean checked = false;

    public SubstitleImageButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Index 0 gives the on drawable and index 1 the off drawable. A missing attribute
            // falls back to the matching subtitle on or off selector.
            TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, ButtonStyleable.stateBackgrounds, 0, 0);
            try {
                onBackgroundRes = ta.getResourceId(0, R.drawable.tubi_tv_drawable_subtitles_on_selector);
                offBackgroundRes = ta.getResourceId(1, R.drawable.tubi_tv_drawable_subtitles_off_selector);
            } finally {
                ta.recycle();
            }
        }
        if (checked) {
            setBackgroundResource(onBackgroundRes);
        } else {
            setBackgroundResource(offBackgroundRes);
        }
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;

        if (checked) {
            setBackgroundResource(onBackgroundRes);
        } else {
            setBackgroundResource(offBackgroundRes);
        }
        invalidate();
    }

    public static void applyChecked(SubstitleImageButton button, boolean checked) {
        button.setChecked(checked);
    }

    @Override
    public final boolean isChecked() {
        return checked;
    }

    /**
     * toggle is final but calls the overridable setChecked, so a subclass override of setChecked
     * is honoured here too. Flipping from false to true also switches the background to
     * onBackgroundRes.
     */
    @Override
    public final void toggle() {
        setChecked(!checked);
    }
}
