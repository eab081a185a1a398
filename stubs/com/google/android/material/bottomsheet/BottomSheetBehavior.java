// Stand-in for Material's BottomSheetBehavior (an AAR): the behaviour of a bottom sheet view.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    private final V view;

    private BottomSheetBehavior(V view) {
        this.view = view;
    }

    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        // Any view is accepted, and each call makes a new behaviour. The real from() throws unless
        // the view's CoordinatorLayout params already hold a BottomSheetBehavior.
        return new BottomSheetBehavior<>(view);
    }
}
