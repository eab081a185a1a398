/*
 * Resumes the flow that showed an ad once the Appnext ad closes. Kind 0 hands the Episode2 payload
 * to an ItemClickHandler.AdManager, and any other kind hands the MediaItem payload to a
 * StreamingetailsActivity.
 */
package app.ui.callbacks2;

import android.os.Parcelable;

import com.appnext.core.callbacks.OnAdClosed;
import com.prinerex.ui.streaming.StreamingetailsActivity;

import content.MediaItem;
import episodes.Episode2;

public final class AdClosedCallback implements OnAdClosed {

    public final int kind;
    public final Object target;
    /**
     * The types of target and payload must match kind, or onAdClosed throws ClassCastException.
     */
    public final Parcelable payload;

    public AdClosedCallback(Object target, Parcelable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0:
                ((ItemClickHandler.AdManager) target).resumeAfterAd((Episode2) payload);
                break;
            default:
                ((StreamingetailsActivity) target).resumeAfterAd((MediaItem) payload);
                break;
        }
    }
}
