/*
 * Handles a click on a player-choice row in a dialog. Action 0 opens the indexed entry of
 * getVideos() through ImageLoader.playInVlc. Every other action hands the indexed stream of the
 * first season's first episode to playStream. Both paths hide the dialog afterward.
 */
package search.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import config.AppConfig;
import content.MediaItem;
import seasons.SeasonGroup;
import episodes.Episode;
import app.core.ImageLoader;
import streams.StreamLink;
import search.ui.CastManager.CastSessionHolder;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final CastSessionHolder holder;
    public final MediaItem item;
    public final int index;
    public final Dialog dialog;

    public DialogActionClickListener(CastSessionHolder holder, MediaItem item, int index, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.action;
        Dialog currentDialog = this.dialog;
        int index = this.index;
        MediaItem mediaItem = this.item;
        CastSessionHolder sessionHolder = this.holder;

        switch (actionType) {
            case 0:
                CastManager manager = sessionHolder.manager;
                Context context = manager.context;
                // index selects from getVideos(), so it must be a valid position in that list or
                // get throws.
                String url = ((streams.StreamLink) mediaItem.getVideos().get(index)).getLink();
                AppConfig config = manager.appConfig;
                streams.StreamLink video = (streams.StreamLink) mediaItem.getVideos().get(index);
                ImageLoader.playInVlc(context, url, mediaItem, config);
                currentDialog.hide();
                return;
            // StreamDialogClickListener builds this listener with action 1 for its easyplexPlayer
            // row, so that row lands here.
            default:
                sessionHolder.getClass();
                // Assumes at least one season holding at least one episode; the item's own link
                // goes as the third argument.
                sessionHolder.playStream(mediaItem, ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getUrl(), mediaItem.getLink());
                currentDialog.hide();
                return;
        }
    }
}
