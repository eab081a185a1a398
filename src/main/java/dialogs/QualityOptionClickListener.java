/*
 * Reuses PlayerRowClickListener's stored owner, list, index, item and dialog. On click it takes
 * the url from url() and reaches the category row through the owner holder. It passes the url, the
 * first episode of the first season and the adapter's settings manager to ImageLoader.playInVlc,
 * then hides the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.core.ImageLoader;

import app.ui.callbacks2.CategoryAdapter;
import app.ui.callbacks2.PlayerRowClickListener;

/**
 * A featured anime's quality picked in the player chooser (app.ui.callbacks2.PlayerChoiceClickListener): VLC plays it.
 */
public final class QualityOptionClickListener extends PlayerRowClickListener {
    public QualityOptionClickListener(Object owner, ArrayList qualities, int index, Object item, Dialog dialog, int kind) {
        super(owner, qualities, index, item, dialog, kind);
    }

    @Override
    public void onClick(View view) {
        String url = url();
        // owner must be a CategoryAdapter.CategoryHolder.EpisodeShareHolder and item a
        // content.MediaItem, or these casts throw.
        CategoryAdapter.CategoryHolder row = ((CategoryAdapter.CategoryHolder.EpisodeShareHolder) owner).this$1;
        content.MediaItem movie = (content.MediaItem) item;
        // An item with no seasons, or a first season with no episodes, makes get(0) throw
        // IndexOutOfBoundsException.
        ImageLoader.playInVlc(row.outer.context, url, movie.getSeasons().get(0).getEpisodes().get(0), row.outer.settingsManager);
        dialog.hide();
    }
}
