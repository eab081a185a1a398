package com.appodeal.consent.view;

import android.view.View;

import com.prinerex.ui.profile.EditProfileActivity;

/**
 * The app's merged click handlers under a shrunk name in a library package: kind picks the action,
 * and target must be the type that kind's case casts to.
 */
public final class e_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 9:
                // Leaves the profile editor without saving.
                ((EditProfileActivity) target).finish();
                return;
            default:
                throw new IllegalArgumentException("No click handler of kind " + kind);
        }
    }
}
