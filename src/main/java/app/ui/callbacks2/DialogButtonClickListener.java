/*
 * Reacts to a tap on one player row of a stream dialog: it picks the stream link at the stored
 * position, starts playback, then hides the dialog. The constructor fixes the branch type, owner,
 * item, position and dialog once. In onClick, the branch type decides which concrete classes owner
 * and item are cast to. It also decides where the context and settings come from.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter.DownloadsCommand;
import app.seasons.SeasonAdapter;
import search.ui.CastManager.CastSessionHolder;
import episodes.Episode;
import seasons.SeasonGroup;
import anime.AnimeInfo;
import content.MediaItem;
import streams.StreamLink;
import app.core.ImageLoader;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object item;
    public final int position;
    public final Dialog dialog;

    /**
     * Argument order is owner, item, position, dialog, then the branch type last.
     */
    public DialogButtonClickListener(Object obj, Object obj2, int i, Dialog dialog, int i2) {
        this.type = i2;
        this.owner = obj;
        this.item = obj2;
        this.position = i;
        this.dialog = dialog;
    }

    // type selects which screen's option row this listener handles
    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.dialog;
        int i2 = this.position;
        Object obj2 = this.item;
        Object obj3 = this.owner;
        // Only 0, 1 and 2 have their own cases, and every other value runs the default branch. A
        // type paired with the wrong owner or item class fails with ClassCastException on the
        // first cast.
        switch (i) {
            case 0:
                CategoryAdapter.CategoryHolder categoryHolder = (CategoryAdapter.CategoryHolder) obj3;
                // The link passed always comes from the first video, whatever the position. The
                // position only goes to selectItem as its first argument.
                categoryHolder.selectItem(i2, (MediaItem) obj2, ((streams.StreamLink) ((MediaItem) obj2).getVideos().get(0)).getLink());
                ((Dialog) obj).hide();
                return;
            case 1:
                CastSessionHolder castSessionHolder = (CastSessionHolder) obj3;
                // Reads the first episode of the first season and takes its link at the stored
                // position. For example, position 2 plays getLinks().get(2).
                ImageLoader.playInVlc(castSessionHolder.this$0.context, ((StreamLink) ((Episode) ((SeasonGroup) ((MediaItem) obj2).getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i2)).getLink(), (Episode) ((SeasonGroup) ((MediaItem) obj2).getSeasons().get(0)).getEpisodes().get(0), castSessionHolder.this$0.settings);
                ((Dialog) obj).hide();
                return;
            case 2:
                // Here the item is already the episode, so the position indexes its links
                // directly.
                ImageLoader.playInVlc(((SeasonAdapter.EpisodeHolder) obj3).this$0.context, ((StreamLink) ((Episode) obj2).getLinks().get(i2)).getLink(), (Episode) obj2, ((SeasonAdapter.EpisodeHolder) obj3).this$0.configProvider);
                ((Dialog) obj).hide();
                return;
            default:
                // The context and settings are reached through two enclosing levels of the owner
                // (this$1.this$0).
                ImageLoader.playInVlc(((DownloadsCommand) obj3).this$1.this$0.context, ((StreamLink) ((Episode) ((AnimeInfo) obj2).getEpisodes().get(0)).getLinks().get(i2)).getLink(), (Episode) ((AnimeInfo) obj2).getEpisodes().get(0), ((DownloadsCommand) obj3).this$1.this$0.settings);
                ((Dialog) obj).hide();
                return;
        }
    }
}
