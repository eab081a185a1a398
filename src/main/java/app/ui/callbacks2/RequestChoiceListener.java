/*
 * Plays the picked quality's url in Web Video Caster for the first episode of the title's first
 * season. Context and settings come through the owner's enclosing CategoryHolder, and the chooser
 * is hidden afterwards.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.core.ImageLoader;

/**
 * A featured anime's quality picked in the player chooser (PlayerChoiceClickListener): Web Video Caster plays it.
 */
public final class RequestChoiceListener extends PlayerRowClickListener {
    public RequestChoiceListener(Object owner, ArrayList qualities, int index, Object item, Dialog dialog, int kind) {
        super(owner, qualities, index, item, dialog, kind);
    }

    @Override
    public void onClick(View view) {
        String url = url();
        CategoryAdapter.CategoryHolder row = ((CategoryAdapter.CategoryHolder.EpisodeShareHolder) owner).this$1;
        content.MediaItem movie = (content.MediaItem) item;
        // Always the first season's first episode, so a title with no seasons or no episodes
        // throws here.
        ImageLoader.playInWebCast(row.outer.context, url, movie.getSeasons().get(0).getEpisodes().get(0), row.outer.settingsManager);
        dialog.hide();
    }
}
