package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.core.ImageLoader;
import quality.QualityOption;


/**
 * A featured anime's quality picked in the player chooser (PlayerChoiceClickListener): Web Video Caster plays it.
 */
public final class RequestChoiceListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final ArrayList qualities;
    public final int index;
    public final Object item;
    public final Dialog dialog;

    public RequestChoiceListener(Object owner, ArrayList qualities, int index, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String url = ((QualityOption) qualities.get(index)).url;
        CategoryAdapter.CategoryHolder row = ((CategoryAdapter.CategoryHolder.EpisodeShareHolder) owner).this$1;
        content.MediaItem movie = (content.MediaItem) item;
        ImageLoader.playInWebCast(row.outer.context, url, movie.getSeasons().get(0).getEpisodes().get(0), row.outer.settingsManager);
        dialog.hide();
    }
}
