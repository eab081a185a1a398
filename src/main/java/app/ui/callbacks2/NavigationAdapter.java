/*
 * Adds one holder layer to the AdLoadController hierarchy. The nested class only forwards the
 * adapter and view to NavigationConstants.ViewHolder, which stores the adapter reference.
 */
package app.ui.callbacks2;

/**
 * The home's latest-episodes row under the name some ad callbacks give it (see
 * {@link AdLoadController}); every one is a {@link NavigationConstantsHolder}.
 */
public abstract class NavigationAdapter extends AdLoadController {

    /** A row under the name some ad callbacks give it. */
    public abstract static class NavigationConstants extends app.ui.callbacks2.NavigationConstants.ViewHolder {
        protected NavigationConstants(NavigationConstantsHolder adapter, android.view.View view) {
            super(adapter, view);
        }
    }
}
