/*
 * Answers the ad-loaded callback by branching on the type code fixed at construction: 0 reads the
 * native ad holder's view-type constant, and any other value reads the streaming activity's
 * request code.
 */
package app.ui.callbacks2;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.prinerex.ui.streaming.StreamingetailsActivity;

public final class AdLoadedListener implements OnAdLoaded {

    /**
     * Only 0 gets its own branch in adLoaded.
     */
    public final int type;

    public AdLoadedListener(int i) {
        this.type = i;
    }

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        switch (this.type) {
            case 0: {
                int viewType = NativeAdsAdapter.AdViewHolder.VIEW_TYPE;
                return;
            }
            default: {
                int requestCode = StreamingetailsActivity.REQUEST_CODE;
                return;
            }
        }
    }
}
