/*
 * Appnext close callback that resumes the episode action that was waiting for an ad to close. Each
 * of the two constructors fixes a type tag and fills the same five loosely typed fields.
 * onAdClosed casts those fields back according to that tag. Type 1 replays an Episode through the
 * ad-episode view holder with a Context. Type 0 takes an Episode2 and a string, and the string
 * picks between playOrShowOptions and fetchLinks.
 */
package app.ui.callbacks2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.Episode;
import episodes.Episode2;

public final class AdClosedHandler implements OnAdClosed {
    public final RecyclerView.ViewHolder handler;
    public final Object payload;
    public final int index;
    /**
     * Holds a Context in the type 1 form and an Episode2 in the type 0 form; payload likewise
     * holds an Episode or a String.
     */
    public final Object context;
    /**
     * Selects the branch in onAdClosed: 1 from the Episode constructor, 0 from the Episode2
     * constructor, so the casts there match whatever the chosen constructor stored.
     */
    public final int type;

    public AdClosedHandler(final int index, final Context context, final Episode payload, final app.ads.callbacks.AdEpisodesAdapter.EpisodeViewHolder handler) {
        this.type = 1;
        this.handler = handler;
        this.payload = payload;
        this.index = index;
        this.context = context;
    }
    public AdClosedHandler(final int index, final Episode2 context, final EpisodesAdapter.EpisodeViewHolder handler, final String payload) {
        this.type = 0;
        this.handler = handler;
        this.payload = payload;
        this.index = index;
        this.context = context;
    }
    @Override
    public void onAdClosed() {
        int type = this.type;
        int index = this.index;
        Object context = this.context;
        Object payload = this.payload;
        RecyclerView.ViewHolder handler = this.handler;

        switch (type) {
            // Any type other than 0 lands here, so type 1 is handled by default rather than by a
            // case of its own.
            default: {
                app.ads.callbacks.AdEpisodesAdapter.EpisodeViewHolder viewHolder = (app.ads.callbacks.AdEpisodesAdapter.EpisodeViewHolder) handler;
                Episode currentEpisode2 = (Episode) payload;
                Context appCompatActivity = (Context) context;

                int TYPE = app.ads.callbacks.AdEpisodesAdapter.EpisodeViewHolder.TYPE;
                viewHolder.playEpisode(currentEpisode2, index, appCompatActivity);
                break;
            }
            case 0:  {
                EpisodesAdapter.EpisodeViewHolder viewHolder = (EpisodesAdapter.EpisodeViewHolder) handler;
                String title = (String) payload;
                Episode2 episode = (Episode2) context;

                // Only the exact lowercase string "serie" leads to playOrShowOptions; any other
                // string goes to fetchLinks, and a null payload throws NullPointerException.
                if (title.equals("serie")) {
                    viewHolder.playOrShowOptions(episode, index);
                } else {
                    viewHolder.fetchLinks(episode);
                }
                break;
            }
        }
    }
}
