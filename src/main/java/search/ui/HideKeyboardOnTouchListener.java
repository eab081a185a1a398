/*
 * Hides the soft keyboard through SearchFragment on every touch of the view this listener is set
 * on.
 */
package search.ui;

import android.view.MotionEvent;
import android.view.View;

public final class HideKeyboardOnTouchListener implements View.OnTouchListener {
    public final SearchFragment fragment;

    public HideKeyboardOnTouchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.fragment.hideKeyboard();
        // Returning true consumes the event.
        return true;
    }
}
