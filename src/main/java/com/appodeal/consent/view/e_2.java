package com.appodeal.consent.view;

import android.app.Activity;
import android.view.View;

/**
 * Merged click listener of the screens' back and close buttons: d is the screen, c the caller's
 * kind. Kind 1: the anime details screen's back button. The other kinds the callers pass (2, 3,
 * 6, 9) are their screens' own.
 */
public final class e_2 implements View.OnClickListener {
    public final Object d;
    public final int c;

    public e_2(Object owner, int kind) {
        this.d = owner;
        this.c = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (c) {
            case 1:
                ((Activity) d).onBackPressed();
                return;
            default:
                throw new UnsupportedOperationException("No click of kind " + c + " here");
        }
    }
}
