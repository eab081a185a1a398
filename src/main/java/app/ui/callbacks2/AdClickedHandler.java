/*
 * An Appnext click callback whose handler is empty; the kind given to the constructor is kept in a
 * public field.
 */
package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * A click on an Appnext ad before a home episode plays; nothing is done.
 */
public final class AdClickedHandler implements OnAdClicked {
    public final int kind;

    public AdClickedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void adClicked() {
    }
}
