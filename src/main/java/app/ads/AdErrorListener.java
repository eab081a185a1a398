/*
 * Receives Appnext ad error callbacks. The mode set at construction picks a branch, and in both
 * branches the error text is accepted and the method returns without any further action.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdError;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

public final class AdErrorListener implements OnAdError {
    public final int mode;


    @Override
    public final void adError(String s) {
        switch (this.mode) {
            case 0: {
                int n = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
                return;
            }
            default: {
                break;
            }
        }

    }

    public AdErrorListener(int mode) {
        this.mode = mode;
    }
}
