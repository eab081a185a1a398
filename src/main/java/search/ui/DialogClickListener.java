/*
 * Plays a chosen stream in an external player and hides the dialog. action picks one of three
 * caller shapes: 0 takes a CastSessionHolder and a MediaItem, 1 takes a
 * SeasonAdapter.EpisodeHolder and an Episode, and any other value takes a DownloadsCommand and an
 * AnimeInfo. Each case reads the stream URL at index, then passes it with the episode and with the
 * context and config of the owning object to ImageLoader.playInVlc.
 */
package search.ui;

import android.app.Dialog;
import android.view.View;

import app.ads2.AdSourceHelper;
import anime.AnimeInfo;
import content.MediaItem;
import app.seasons.SeasonAdapter;
import seasons.SeasonGroup;
import episodes.Episode;
import streams.StreamLink;
import app.core.ImageLoader;
import search.ui.CastManager.CastSessionHolder;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object firstArg;
    public final Object secondArg;
    public final int index;
    public final Dialog dialog;

    /**
     * obj1 and obj2 are untyped; a pair that does not match action throws ClassCastException in
     * onClick.
     */
    public DialogClickListener(Object obj1, Object obj2, int index, Dialog dialog, int action) {
        this.action = action;
        this.firstArg = obj1;
        this.secondArg = obj2;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.action;
        Dialog currentDialog = this.dialog;
        int index = this.index;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;

        switch (actionType) {
            // Uses the first episode of the first season; with index 2 the URL is that episode's
            // third stream.
            case 0:
                CastSessionHolder holder = (CastSessionHolder) firstArg;
                MediaItem item = (MediaItem) secondArg;
                CastManager manager = holder.manager;
                ImageLoader.playInVlc(manager.context, ((StreamLink) ((Episode) ((SeasonGroup) item.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getUrl(),
                        (Episode) ((SeasonGroup) item.getSeasons().get(0)).getEpisodes().get(0), manager.appConfig);
                currentDialog.hide();
                return;
            // The episode is passed in directly, so no season lookup is made.
            case 1:
                SeasonAdapter.EpisodeHolder holder2 = (SeasonAdapter.EpisodeHolder) firstArg;
                Episode episode = (Episode) secondArg;
                SeasonAdapter adapter = holder2.adapter;
                ImageLoader.playInVlc(adapter.context, ((StreamLink) episode.getStreams().get(index)).getUrl(),
                        episode, adapter.configProvider);
                currentDialog.hide();
                return;
            // Uses the first episode of the AnimeInfo; context and config come from the adapter's
            // helper.
            default:
                AdSourceHelper.CastPlayerFragmentAdapter.DownloadsCommand command = (AdSourceHelper.CastPlayerFragmentAdapter.DownloadsCommand) firstArg;
                AnimeInfo anime = (AnimeInfo) secondArg;
                AdSourceHelper.CastPlayerFragmentAdapter adapter2 = command.adapter;
                ImageLoader.playInVlc(adapter2.helper.context, ((StreamLink) ((Episode) anime.getEpisodes().get(0)).getStreams().get(index)).getUrl(),
                        (Episode) anime.getEpisodes().get(0), adapter2.helper.appConfig);
                currentDialog.hide();
                return;
        }
    }
}
