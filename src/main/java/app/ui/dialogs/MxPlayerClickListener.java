/*
 * On tap, reads the context and app config from the holder's outer adapter, plays the episode's
 * stream link at position through ImageLoader.playInMxPlayer, then hides the sheet.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.core.ImageLoader;
import episodes.Episode;

/**
 * The MX Player row of an anime episode's player sheet (StreamChoiceListener 0, kind 0): the
 * episode's stream at position opens in MX Player and the sheet hides.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    /**
     * The row whose outer adapter supplies both context and appConfig.
     */
    public final EpisodeAdapter.EpisodeAdapterHolder holder;
    public final Episode episode;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerClickListener(EpisodeAdapter.EpisodeAdapterHolder holder, Episode episode, int position, Dialog dialog, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter adapter = holder.outer;
        // position must index getStreamLinks(); otherwise the get throws and the sheet stays
        // shown.
        ImageLoader.playInMxPlayer(adapter.context, episode.getStreamLinks().get(position).getUrl(), episode, adapter.appConfig);
        dialog.hide();
    }
}
