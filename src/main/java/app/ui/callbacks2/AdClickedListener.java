/*
 * An empty Appnext click callback; constructing it only records the kind number in its public
 * field.
 */
package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * A click on Appnext's rewarded video of a featured title; nothing is done.
 */
public final class AdClickedListener implements OnAdClicked {
    public final int kind;

    public AdClickedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void adClicked() {
    }
}
