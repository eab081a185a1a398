/*
 * Stores the row a quality callback answers to, typed as NavigationAdapter.NavigationConstants;
 * the interface's callback methods are left to subclasses.
 */
package app.ui.callbacks2;

import extractor.BottomSheetDialog2;

/**
 * A latest-episodes row's quality callback under the name some player rows cast it to; holder is
 * the row.
 */
public abstract class NavigationQualityCallback implements BottomSheetDialog2.QualityCallback {
    public final NavigationAdapter.NavigationConstants holder;

    protected NavigationQualityCallback(NavigationAdapter.NavigationConstants holder) {
        this.holder = holder;
    }
}
