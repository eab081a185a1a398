/*
 * Answers the ad-opened callback by branching on the type code set at construction: 0 reads the
 * native ad holder's view-type constant, and any other value reads the streaming activity's
 * request code.
 */
package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdOpened;
import com.prinerex.ui.streaming.StreamingetailsActivity;

public final class AdOpenedListener implements OnAdOpened {

    public final int type;

    public AdOpenedListener(int i) {
        this.type = i;
    }

    @Override
    public final void adOpened() {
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
