/*
 * Ad-opened callback whose branch is picked by $r8$classId. Id 0 reads CategoryHolder.TYPE and id
 * 1 reads EasyPlexMainPlayer.PLACEHOLDER_INDEX; neither does more than that read, and any other id
 * returns at once.
 */
package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdOpened;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

public final class AdOpenedListener3 implements OnAdOpened {
    public final int $r8$classId;

    public AdOpenedListener3(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final void adOpened() {
        switch (this.$r8$classId) {
            case 0:
                int type = CategoryAdapter.CategoryHolder.TYPE;
                return;
            case 1:
                int index = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
                return;
            default:
                return;
        }
    }
}
