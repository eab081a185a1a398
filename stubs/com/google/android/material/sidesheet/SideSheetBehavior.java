// Stand-in for Material's SideSheetBehavior (an AAR): the expanded (3) or hidden (5) state of a
// side sheet view.
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
    private static final int STATE_HIDDEN = 5;

    private final V view;

    public SideSheetBehavior(V view) {
        this.view = view;
    }

    public void setState(int state) {
        // Shows or hides at once, where Material slides the sheet.
        view.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
    }
}
