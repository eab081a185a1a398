/*
 * Implements the ad-error callback as one class whose branch is picked by $r8$classId. Each branch
 * only reads a TYPE constant from a holder class into a local and returns, and the message is
 * never used.
 */
package app.ui.callbacks2;

import com.appnext.core.callbacks.OnAdError;

import app.seasons.SeasonAdapter;
import streams.StreamAdapter;

public final class AdErrorHandler implements OnAdError {
    public final int $r8$classId;

    public AdErrorHandler(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final void adError(String message) {
        // Ids 0 and 1 have their own branches, and any other id falls to the default one.
        switch (this.$r8$classId) {
            case 0:
                int type = EpisodesAdapter.EpisodeViewHolder.TYPE;
                return;
            case 1:
                int type2 = StreamAdapter.StreamHolder.TYPE;
                return;
            default:
                int type3 = SeasonAdapter.EpisodeHolder.TYPE;
                return;
        }
    }
}
