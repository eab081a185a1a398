/*
 * Appodeal initialization callback whose completion handler uses the type fixed at construction to
 * read one static viewType value into a local: 0 and 1 each pick their own holder class, and any
 * other value picks a third.
 */
package app.ui.callbacks2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

import app.ads.callbacks.EpisodesAdapter;
import app.ads2.AdSourceHelper;

public final class InitializationCallback implements ApdInitializationCallback {
    public final int type;

    public InitializationCallback(int type) {
        this.type = type;
    }

    @Override
    public void onInitializationFinished(List list) {
        switch (type) {
            case 0:
                int detailViewType = DetailsFragment.DetailPresenterHelper.viewType;
                break;
            case 1:
                int episodeViewType = EpisodesAdapter.EpisodeViewHolder.viewType;
                break;
            default:
                int castViewType = AdSourceHelper.CastPlayerFragmentAdapter.viewType;
                break;
        }
    }
}
