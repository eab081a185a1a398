/*
 * A click listener that stores a target and a kind and acts only for kind 1, casting the target to
 * Activity and finishing it; every other kind does nothing.
 */
package app.ui.callbacks2;

import android.app.Activity;
import android.view.View;

/**
 * Merged close buttons; kind picks which. Kind 1: the "password updated" notice's close button
 * (callbacks DispatchingObserver 5) closes the password screen, the notice with it.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((Activity) target).finish();
        }
    }
}
