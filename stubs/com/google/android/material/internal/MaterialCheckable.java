// Stand-in for Material's MaterialCheckable (an AAR): a view that can be checked, with a listener
// for the change.
package com.google.android.material.internal;

public interface MaterialCheckable<T extends MaterialCheckable<T>> {
    /** Hears that the view's checked state changed. */
    interface OnCheckedChangeListener<C> {
        void onCheckedChanged(C checkable, boolean isChecked);
    }
}
