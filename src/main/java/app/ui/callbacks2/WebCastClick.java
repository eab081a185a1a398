/*
 * Handles a tap on a server row for an anime: it takes the anime's first episode and the video at
 * index, sends that link to the web-cast player with the helper's context and settings, and hides
 * the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import anime.AnimeInfo;
import app.ads2.AdSourceHelper;
import app.core.ImageLoader;
import episodes.Episode;

/**
 * The Web Video Caster row of the player chooser for a continue-watching anime's server (kind 4,
 * from ServerDialogClickListener's default kind): the first episode's stream on the server at
 * index plays.
 */
public final class WebCastClick implements View.OnClickListener {
    public final int kind;
    public final AdSourceHelper.CastPlayerFragmentAdapter.ServerClick owner;
    public final AnimeInfo anime;
    public final int index;
    public final Dialog dialog;

    public WebCastClick(AdSourceHelper.CastPlayerFragmentAdapter.ServerClick owner, AnimeInfo anime, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.anime = anime;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // An anime with no episodes, or an index beyond the episode's video count, throws here and
        // leaves the dialog open.
        Episode episode = anime.getEpisodes().get(0);
        ImageLoader.playInWebCast(owner.adapter.adSourceHelper.context, episode.getVideos().get(index).getLink(), episode,
                owner.adapter.adSourceHelper.settingsManager);
        dialog.hide();
    }
}
