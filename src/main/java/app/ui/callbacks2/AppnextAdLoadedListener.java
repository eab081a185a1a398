/*
 * Handles an Appnext ad-loaded event by branching on the integer given at construction. Values 0,
 * 1 and 2 each read the static TYPE of a different holder or handler class, and any other value
 * reads SeasonAdapter.EpisodeHolder.TYPE.
 */
package app.ui.callbacks2;

import app.ui.callbacks2.EpisodeListAdapter;
import app.seasons.SeasonAdapter;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedListener implements OnAdLoaded {

    /**
     * Fixed at construction and selects the branch in adLoaded; values outside 0 to 2 fall to the
     * default.
     */
    public final int adType;

    public AppnextAdLoadedListener(int type) {
        this.adType = type;
    }

    @Override
    public final void adLoaded(String bannerId, AppnextAdCreativeType adCreativeType) {

        int type = this.adType;

        switch (type) {
         case 0: {
            int episodeType = EpisodesAdapter.EpisodeViewHolder.TYPE;

            return;
         }
         case 1: {
            int handlerType = AdLoadController.AdLoadHandler.TYPE;

            return;
         }
         case 2: {
            int listType = EpisodeListAdapter.EpisodeViewHolder.TYPE;

            return;
         }
         default: {
            int holderType = SeasonAdapter.EpisodeHolder.TYPE;

            return;
         }
      }
   }
}
