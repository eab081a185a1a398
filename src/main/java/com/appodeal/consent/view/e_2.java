package com.appodeal.consent.view;

import android.app.Activity;
import android.view.View;

import com.prinerex.ui.profile.EditProfileActivity;

/**
 * Merged click listener of the screens' back and close buttons: d is the screen, c the caller's
 * kind. Kind 1: the anime details screen's back button; kind 9: the profile editor's close button.
 * Kind 3: the genre picker's close button. The other kinds the callers pass (2, 6) are their
 * screens' own.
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
            case 3:
                // The genre picker screen's close button.
                ((androidx.fragment.app.Fragment) d).requireActivity().onBackPressed();
                return;
            case 9:
                // Leaves the profile editor without saving.
                ((EditProfileActivity) d).finish();
                return;
            default:
                throw new UnsupportedOperationException("No click of kind " + c + " here");
        }
    }
}
