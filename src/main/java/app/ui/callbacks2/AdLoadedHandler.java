/*
 * Appnext load callback whose behaviour is fixed by the type passed to the constructor, and
 * adLoaded switches on it.
 */
package app.ui.callbacks2;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

public final class AdLoadedHandler implements OnAdLoaded {
    public final int type;
    public AdLoadedHandler(final int type) {
        this.type = type;
    }
    @Override
    public void adLoaded(String placementId, AppnextAdCreativeType format) {
        // Cases 0 and 1 each read a static field of another class; any other value reaches the
        // empty default branch.
        switch (this.type) {
            case 0 -> {
                int TYPE = CategoryAdapter.CategoryHolder.TYPE;
            }
            case 1 -> {
                int PLACEHOLDER_INDEX = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
            }
            default -> {
            }
        }
    }
}
