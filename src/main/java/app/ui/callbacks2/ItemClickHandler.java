/*
 * Abstract adapter in the AdsHandler chain. Its nested AdManager passes the enclosing adapter and
 * the view up to app.ui.callbacks2.AdManager, which ties each row to the adapter that created it.
 */
package app.ui.callbacks2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The home's latest-episodes list under the name some ad callbacks give it (see
 * {@link AdsHandler}).
 */
public abstract class ItemClickHandler extends AdsHandler {
    protected ItemClickHandler(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /** A row under the name some ad callbacks give it. */
    public abstract class AdManager extends app.ui.callbacks2.AdManager {
        protected AdManager(View view) {
            super(ItemClickHandler.this, view);
        }
    }
}
